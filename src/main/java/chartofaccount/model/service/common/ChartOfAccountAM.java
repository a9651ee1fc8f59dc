/*
 * Declares the operations the chart-of-account application module exposes to clients. Because it
 * extends ApplicationModule, ChartOfAccountAMClient can implement it and serve as an application
 * module proxy.
 */
package chartofaccount.model.service.common;

import oracle.jbo.ApplicationModule;

public interface ChartOfAccountAM extends ApplicationModule {

    void exceptionHandeler();

    Integer on_load_page();

    void resetAction();

    void searchAction(String coaName);

    Integer NaValidator(String naName, String cldId, String HoOrgId,
                        Integer slocId);

    Integer coaValidator(String coaName, String cldId, String HoOrgId,
                         Integer slocId);

    java.lang.Integer chkExistingRoundoff();

    void checkAllOrgCoa();

    String UnCheckAllOrgCoa();

    String validateOrgMadeInactiveSingleCoa(String org);
}
