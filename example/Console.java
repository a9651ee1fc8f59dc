// The start, in place of the JSF page that calls the model: reads one command a line from standard
// input and prints each answer (README.md lists the commands).
import chartofaccount.model.service.common.ChartOfAccountAM;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.ViewObject;
import oracle.jbo.client.Configuration;

/**
 * Every command runs against the one application module held in am, so rows changed by set, insert
 * or remove stay pending across lines until a commit or rollback command.
 */
public class Console {
    /**
     * A word is either a run of non-space, non-quote characters followed by one quoted part, which
     * may hold spaces, or any run of non-space characters. For example, insert V Nm="Cash in hand"
     * splits into insert, V and Nm="Cash in hand". The quote marks stay in the word for value() to
     * strip. A quote with no closing partner falls to the second choice, so "abc stays one word.
     */
    private static final Pattern WORD = Pattern.compile("[^\\s\"]*\"[^\"]*\"|\\S+");
    private static ChartOfAccountAM am;

    public static void main(String[] args) throws Exception {
        // Called before the module is made so that a current FacesContext exists when the model
        // reads pageFlowScope through EL.
        AdfFacesContext.getCurrentInstance();
        am = (ChartOfAccountAM)Configuration.createRootApplicationModule("chartofaccount.model.service.ChartOfAccountAM",
                                                                          "ChartOfAccountAMLocal");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            List<String> words = new ArrayList<>();
            Matcher word = WORD.matcher(line);
            while (word.find()) {
                words.add(word.group());
            }
            // A failing line prints one error line and the loop goes on to the next line. For a
            // call command the model's own exception is shown, not the reflection wrapper.
            try {
                if (!words.isEmpty()) {
                    run(words);
                }
            } catch (Exception e) {
                System.out.println("error: " + (e instanceof InvocationTargetException ? e.getCause() : e));
            }
        }
        Configuration.releaseRootApplicationModule(am, true);
    }

    /** "Quoted text" is a String, a whole number an Integer, null is null, anything else a String. */
    private static Object value(String word) {
        // The length check keeps a lone quote mark from matching both ends. A lone quote is
        // returned as it is, and two quote marks give the empty string.
        if (word.length() > 1 && word.startsWith("\"") && word.endsWith("\"")) {
            return word.substring(1, word.length() - 1);
        }
        // One to nine digits with no leading zero always fit in an int. Words such as 007, +5, -0
        // or a ten-digit number stay Strings. Only the bare word null gives null; "null" in quotes
        // is the text null.
        return word.equals("null") ? null : word.matches("0|-?[1-9][0-9]{0,8}") ? Integer.valueOf(word) : word;
    }

    private static void run(List<String> words) throws Exception {
        // Commands that break here print ok at the end. The call, exec and rows commands print
        // their own output and return.
        switch (words.get(0)) {
        case "scope":
            AdfFacesContext.getCurrentInstance().getPageFlowScope().put(words.get(1), value(words.get(2)));
            break;
        case "call":
            for (Method method : ChartOfAccountAM.class.getMethods()) {
                // The first public method from getMethods with the given name and argument count
                // is taken, inherited ones included. For example, call coaValidator "Cash in hand"
                // C1 01 1 passes a String, a String, a String and an Integer; if an argument type
                // does not fit, invoke throws.
                if (method.getName().equals(words.get(1)) && method.getParameterCount() == words.size() - 2) {
                    Object result = method.invoke(am, words.subList(2, words.size()).stream().map(Console::value).toArray());
                    // A void method, or one that returns null, prints ok.
                    System.out.println(result == null ? "ok" : result);
                    return;
                }
            }
            throw new IllegalArgumentException("No method " + words.get(1) + " with " + (words.size() - 2) + " arguments");
        case "exec":
            ViewObject vo = viewObject(words);
            // Each word is split at its first '='. A word with no '=' makes substring throw, which
            // is printed as an error line.
            for (String bind : words.subList(2, words.size())) {
                vo.setNamedWhereClauseParam(bind.substring(0, bind.indexOf('=')), value(bind.substring(bind.indexOf('=') + 1)));
            }
            vo.executeQuery();
            printRows(vo);
            return;
        case "rows":
            printRows(viewObject(words));
            return;
        case "set":
            row(words).setAttribute(words.get(3), value(words.get(4)));
            break;
        case "insert":
            vo = viewObject(words);
            Row row = vo.createRow();
            for (String pair : words.subList(2, words.size())) {
                row.setAttribute(pair.substring(0, pair.indexOf('=')), value(pair.substring(pair.indexOf('=') + 1)));
            }
            vo.insertRow(row);
            break;
        case "remove":
            row(words).remove();
            break;
        case "commit":
            am.getTransaction().commit();
            break;
        case "rollback":
            am.getTransaction().rollback();
            break;
        default:
            throw new IllegalArgumentException("No command " + words.get(0));
        }
        System.out.println("ok");
    }

    private static ViewObject viewObject(List<String> words) {
        ViewObject vo = am.findViewObject(words.get(1));
        if (vo == null) {
            throw new IllegalArgumentException("No view object " + words.get(1));
        }
        return vo;
    }

    /** Row N, counted from 1, of the view object. */
    private static Row row(List<String> words) {
        ViewObject vo = viewObject(words);
        vo.reset();
        // The view object is reset and then stepped n-1 times so that the next call returns row n.
        // With n=3 it steps twice and returns the third row. With n of 1 or less it returns the
        // first row. Past the end, hasNext is false and the row is reported as missing.
        for (int n = Integer.parseInt(words.get(2)); n > 1; n--) {
            vo.next();
        }
        if (!vo.hasNext()) {
            throw new IllegalArgumentException("No row " + words.get(2));
        }
        return vo.next();
    }

    /** Each row numbered from 1 as ATTR=value; an accessor as its rows' keys. */
    private static void printRows(ViewObject vo) {
        // The reset makes printing start at the first row whatever the earlier navigation was.
        vo.reset();
        int n = 0;
        while (vo.hasNext()) {
            Row row = vo.next();
            StringBuilder line = new StringBuilder(++n + ":");
            for (String name : row.getAttributeNames()) {
                Object value = row.getAttribute(name);
                // An accessor attribute gives a row iterator, so its rows' keys are printed in
                // place of the iterator.
                if (value instanceof RowIterator) {
                    List<Object> keys = new ArrayList<>();
                    while (((RowIterator)value).hasNext()) {
                        keys.add(((RowIterator)value).next().getKey());
                    }
                    value = keys;
                }
                line.append(' ').append(name).append('=').append(value);
            }
            System.out.println(line);
        }
        // An empty result prints only 0 rows.
        System.out.println(n + " rows");
    }
}
