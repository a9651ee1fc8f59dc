package chartofaccount.model.service;

import chartofaccount.model.entity.OrgCoaEOImpl;
import chartofaccount.model.entity.entities.OrgCoaVwEOImpl;
import chartofaccount.model.service.common.ChartOfAccountAM;
import chartofaccount.model.view.LovNaCoaViewVOImpl;

import javax.faces.context.FacesContext;

import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.ViewObjectImpl;

/**
 * Server side of ChartOfAccountAM. The page context (cloud, location, HO org) is read from
 * pageFlowScope through EL.
 */
public class ChartOfAccountAMImpl extends ApplicationModuleImpl implements ChartOfAccountAM {
    /**This is the default constructor (do not remove).
     */
    public ChartOfAccountAMImpl() {
    }

    /**Returns #{pageFlowScope.name} as text, or null when it is not set.
     */
    private String scope(String name) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Object value = fc.getApplication().getExpressionFactory().createValueExpression(fc.getELContext(),
                       "#{pageFlowScope." + name + "}", Object.class).getValue(fc.getELContext());
        return value == null ? null : value.toString();
    }

    private Integer scopeSlocId() {
        String slocId = scope("GLBL_APP_SERV_LOC");
        return slocId == null ? null : Integer.valueOf(slocId);
    }

    /**Executes a COA list for that context, filtered by a name it contains (case ignored), or all when null.
     */
    private void executeCoa(ViewObjectImpl vo, String cldId, String hoOrgId, Integer slocId, String coaName) {
        vo.setNamedWhereClauseParam("CldIdBind", cldId);
        vo.setNamedWhereClauseParam("SlocIdBind", slocId);
        vo.setNamedWhereClauseParam("HoOrgIdBind", hoOrgId);
        vo.setNamedWhereClauseParam("CoaNmBind", coaName);
        vo.executeQuery();
    }

    private void executePageCoa(ViewObjectImpl vo, String coaName) {
        executeCoa(vo, scope("GLBL_APP_CLD_ID"), scope("GLBL_HO_ORG_ID"), scopeSlocId(), coaName);
    }

    /**Executes a natural-account list with all the accounts of that context.
     */
    private void executeNa(LovNaCoaViewVOImpl vo, String cldId, String hoOrgId, Integer slocId) {
        vo.setCldIdBind(cldId);
        vo.setSlocidbind(slocId);
        vo.setOrgidbind(hoOrgId);
        vo.setAccIdBind(null);
        vo.executeQuery();
    }

    /**Counts the rows whose attribute equals the value, text compared with case ignored.
     */
    private Integer count(ViewObject vo, String attr, Object value) {
        int count = 0;
        vo.reset();
        while (vo.hasNext()) {
            Object found = vo.next().getAttribute(attr);
            if (value instanceof String ? ((String)value).equalsIgnoreCase((String)found) : value.equals(found)) {
                count++;
            }
        }
        return count;
    }

    public void exceptionHandeler() {
        getDBTransaction().rollback();
    }

    public Integer on_load_page() {
        executePageCoa(getLovCoaVO1(), null);
        executeNa(getLovNaCoaViewVO1(), scope("GLBL_APP_CLD_ID"), scope("GLBL_HO_ORG_ID"), scopeSlocId());
        return getLovCoaVO1().getRowCount();
    }

    public void resetAction() {
        searchAction(null);
    }

    public void searchAction(String coaName) {
        executePageCoa(getLovCoaVO1(), coaName);
    }

    public Integer NaValidator(String naName, String cldId, String HoOrgId, Integer slocId) {
        executeNa(getLovNaCoaViewVO2(), cldId, HoOrgId, slocId);
        return count(getLovNaCoaViewVO2(), "AccNm", naName);
    }

    public Integer coaValidator(String coaName, String cldId, String HoOrgId, Integer slocId) {
        executeCoa(getLovCoaVO2(), cldId, HoOrgId, slocId, coaName);
        return count(getLovCoaVO2(), "CoaNm", coaName);
    }

    /**Counts the COA entries of the page context whose natural account is of type 5, Round Off.
     */
    public Integer chkExistingRoundoff() {
        executePageCoa(getLovCoaVO2(), null);
        return count(getLovCoaVO2(), "AccType", 5);
    }

    public void checkAllOrgCoa() {
        ViewObjectImpl vo = getOrgCoaVwVO1();
        vo.reset();
        while (vo.hasNext()) {
            ((OrgCoaVwEOImpl)vo.next()).setOrgCoaActv("Y");
        }
    }

    /**Makes inactive every org that can be; returns "Y" when every org is now inactive, else "N".
     */
    public String UnCheckAllOrgCoa() {
        String allInactive = "Y";
        ViewObjectImpl vo = getOrgCoaVwVO1();
        vo.reset();
        while (vo.hasNext()) {
            OrgCoaVwEOImpl row = (OrgCoaVwEOImpl)vo.next();
            if ("Y".equals(canMakeInactive(row))) {
                row.setOrgCoaActv("N");
            }
            if (!"N".equals(row.getOrgCoaActv())) {
                allInactive = "N";
            }
        }
        return allInactive;
    }

    public String validateOrgMadeInactiveSingleCoa(String org) {
        ViewObjectImpl vo = getOrgCoaVwVO1();
        vo.reset();
        while (vo.hasNext()) {
            OrgCoaVwEOImpl row = (OrgCoaVwEOImpl)vo.next();
            if (org.equals(row.getOrgId())) {
                return canMakeInactive(row);
            }
        }
        return "Y";
    }

    /**"N" when the org of this row has fiscal-year data for the COA entry, else "Y".
     */
    private String canMakeInactive(OrgCoaVwEOImpl row) {
        OrgCoaEOImpl orgCoa = (OrgCoaEOImpl)OrgCoaEOImpl.getDefinitionObject().findByPrimaryKey(getDBTransaction(),
                              OrgCoaEOImpl.createPrimaryKey(row.getOrgSlocId(), row.getOrgId(), row.getOrgCoaId(),
                                                            row.getCldId(), row.getHoOrgId()));
        return orgCoa.getOrgCoaFy().hasNext() ? "N" : "Y";
    }

    /**Container's getter for LovCoaVO1.
     */
    public ViewObjectImpl getLovCoaVO1() {
        return (ViewObjectImpl)findViewObject("LovCoaVO1");
    }

    /**Container's getter for LovCoaVO2.
     */
    public ViewObjectImpl getLovCoaVO2() {
        return (ViewObjectImpl)findViewObject("LovCoaVO2");
    }

    /**Container's getter for LovNaCoaViewVO1.
     */
    public LovNaCoaViewVOImpl getLovNaCoaViewVO1() {
        return (LovNaCoaViewVOImpl)findViewObject("LovNaCoaViewVO1");
    }

    /**Container's getter for LovNaCoaViewVO2.
     */
    public LovNaCoaViewVOImpl getLovNaCoaViewVO2() {
        return (LovNaCoaViewVOImpl)findViewObject("LovNaCoaViewVO2");
    }

    /**Container's getter for OrgCoaVwVO1.
     */
    public ViewObjectImpl getOrgCoaVwVO1() {
        return (ViewObjectImpl)findViewObject("OrgCoaVwVO1");
    }

    /**Container's getter for OrgCoaVO1.
     */
    public ViewObjectImpl getOrgCoaVO1() {
        return (ViewObjectImpl)findViewObject("OrgCoaVO1");
    }
}
