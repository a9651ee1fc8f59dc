/*
 * Acts as the client-side proxy for the chart-of-account application module, so callers can use
 * the ChartOfAccountAM operations without holding the server implementation. Each method forwards
 * its call through the inherited riInvokeExportedMethod, passing the exported method's name, an
 * array of parameter type names and an array of argument values. Any result comes back as Object
 * and is cast to the interface's declared return type. No state is kept here beyond what the base
 * class holds.
 */
package chartofaccount.model.service.client;

import chartofaccount.model.service.common.ChartOfAccountAM;

import oracle.jbo.client.remote.ApplicationModuleImpl;

public class ChartOfAccountAMClient extends ApplicationModuleImpl implements ChartOfAccountAM {
    /**This is the default constructor (do not remove)
     */
    public ChartOfAccountAMClient() {
    }


    public void exceptionHandeler() {
        // The name string must match the exported method's name exactly as spelled, and passing
        // null for both arrays marks a call with no parameters.
        riInvokeExportedMethod(this, "exceptionHandeler", null, null);
    }

    public Integer on_load_page() {
        return (Integer)riInvokeExportedMethod(this, "on_load_page", null, null);
    }

    public void resetAction() {
        riInvokeExportedMethod(this, "resetAction", null, null);
    }

    public void searchAction(String coaName) {
        // The type-name array holds fully qualified class names in parameter order and runs in
        // parallel with the argument array, so both must change together if the signature changes.
        riInvokeExportedMethod(this, "searchAction", new String[] { "java.lang.String" }, new Object[] { coaName });
    }

    public Integer NaValidator(String naName, String cldId, String HoOrgId,
                               Integer slocId) {
        // All four type names line up position by position with the four arguments, and the last
        // type is Integer to match slocId.
        return (Integer)riInvokeExportedMethod(this, "NaValidator", new String[] { "java.lang.String" ,
                                               "java.lang.String" ,
                                               "java.lang.String" ,
                                               "java.lang.Integer" },
                                               new Object[] { naName, cldId, HoOrgId,
                                               slocId });
    }

    public Integer coaValidator(String coaName, String cldId, String HoOrgId,
                                Integer slocId) {
        return (Integer)riInvokeExportedMethod(this, "coaValidator", new String[] { "java.lang.String" ,
                                               "java.lang.String" ,
                                               "java.lang.String" ,
                                               "java.lang.Integer" },
                                               new Object[] { coaName, cldId, HoOrgId,
                                               slocId });
    }

    public java.lang.Integer chkExistingRoundoff() {
        // If the remote result is not an Integer, this cast throws ClassCastException, while a
        // null result passes through as null.
        return (java.lang.Integer)riInvokeExportedMethod(this, "chkExistingRoundoff", null,
                                                         null);
    }

    public void checkAllOrgCoa() {
        riInvokeExportedMethod(this, "checkAllOrgCoa", null, null);
    }

    public String UnCheckAllOrgCoa() {
        return (String)riInvokeExportedMethod(this, "UnCheckAllOrgCoa", null, null);
    }

    public String validateOrgMadeInactiveSingleCoa(String org) {
        return (String)riInvokeExportedMethod(this, "validateOrgMadeInactiveSingleCoa",
                                              new String[] { "java.lang.String" },
                                              new Object[] { org });
    }
}
