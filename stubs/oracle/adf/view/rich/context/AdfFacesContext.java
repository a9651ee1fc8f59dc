// Stand-in for ADF Faces (oracle.adf.view.rich.context): the page flow scope of the request. Getting
// the instance makes a FacesContext current whose EL resolves #{pageFlowScope.NAME} from that map.
package oracle.adf.view.rich.context;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELManager;
import javax.el.ExpressionFactory;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContextWrapper;

public class AdfFacesContext extends FacesContextWrapper {
    private static AdfFacesContext current;
    private final Map<String, Object> pageFlowScope = new HashMap<>();
    private final ELManager el = new ELManager();
    private final Application application = new ApplicationWrapper() {
        public ExpressionFactory getExpressionFactory() {
            return ELManager.getExpressionFactory();
        }
    };

    private AdfFacesContext() {
        el.defineBean("pageFlowScope", pageFlowScope);
    }

    /**
     * In ADF Faces the instance belongs to the current request; here one static instance serves
     * every call and is also made the current FacesContext.
     */
    public static synchronized AdfFacesContext getCurrentInstance() {
        if (current == null) {
            current = new AdfFacesContext();
        }
        setCurrentInstance(current);
        return current;
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }

    public Application getApplication() {
        return application;
    }

    public ELContext getELContext() {
        return el.getELContext();
    }
}
