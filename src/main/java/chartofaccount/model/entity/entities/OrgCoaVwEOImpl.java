package chartofaccount.model.entity.entities;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

public class OrgCoaVwEOImpl extends EntityImpl {
  /**
   * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
   */
  public enum AttributesEnum {
    /**
     * As in OrgCoaEOImpl, attribute indexes follow this constant order, so CldId is 0 and
     * UsrIdModDt is 8. Reordering shifts every index constant.
     */
    CldId {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getCldId();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setCldId((String)value);
      }
    }
    ,
    OrgSlocId {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getOrgSlocId();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setOrgSlocId((Integer)value);
      }
    }
    ,
    HoOrgId {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setHoOrgId((String)value);
      }
    }
    ,
    OrgId {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getOrgId();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setOrgId((String)value);
      }
    }
    ,
    OrgDesc {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getOrgDesc();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setOrgDesc((String)value);
      }
    }
    ,
    OrgCoaId {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getOrgCoaId();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setOrgCoaId((Integer)value);
      }
    }
    ,
    OrgCoaActv {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getOrgCoaActv();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setOrgCoaActv((String)value);
      }
    }
    ,
    UsrIdMod {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getUsrIdMod();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        obj.setUsrIdMod((Integer)value);
      }
    }
    ,
    UsrIdModDt {
      public Object get(OrgCoaVwEOImpl obj) {
        return obj.getUsrIdModDt();
      }

      public void put(OrgCoaVwEOImpl obj, Object value) {
        // This entity has a typed setter for UsrIdModDt, so an enum write casts to Timestamp and
        // fails with ClassCastException on any other type.
        obj.setUsrIdModDt((Timestamp)value);
      }
    }
    ;
    /**
     * Cached because values() copies the array on each call and the dispatch methods read it on
     * every access.
     */
    private static AttributesEnum[] vals = null;
    private static int firstIndex = 0;


    public abstract Object get(OrgCoaVwEOImpl object);

    public abstract void put(OrgCoaVwEOImpl object, Object value);

    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int ORGSLOCID = AttributesEnum.OrgSlocId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int ORGDESC = AttributesEnum.OrgDesc.index();
  public static final int ORGCOAID = AttributesEnum.OrgCoaId.index();
  public static final int ORGCOAACTV = AttributesEnum.OrgCoaActv.index();
  public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
  public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();

  /**This is the default constructor (do not remove).
   */
  public OrgCoaVwEOImpl() {    
  }

  /**Gets the attribute value for CldId using the alias name CldId, casted to String
   */
  public String getCldId() {
    return (String)getAttributeInternal(CLDID);
  }

  /**Sets <code>value</code> as the attribute value for CldId using the alias name CldId
   */
  public void setCldId(String value) {
    setAttributeInternal(CLDID, value);
  }

  /**Gets the attribute value for OrgSlocId using the alias name OrgSlocId, casted to Integer
   */
  public Integer getOrgSlocId() {
    return (Integer)getAttributeInternal(ORGSLOCID);
  }

  /**Sets <code>value</code> as the attribute value for OrgSlocId using the alias name OrgSlocId
   */
  public void setOrgSlocId(Integer value) {
    setAttributeInternal(ORGSLOCID, value);
  }

  /**Gets the attribute value for HoOrgId using the alias name HoOrgId, casted to String
   */
  public String getHoOrgId() {
    return (String)getAttributeInternal(HOORGID);
  }

  /**Sets <code>value</code> as the attribute value for HoOrgId using the alias name HoOrgId
   */
  public void setHoOrgId(String value) {
    setAttributeInternal(HOORGID, value);
  }

  /**Gets the attribute value for OrgId using the alias name OrgId, casted to String
   */
  public String getOrgId() {
    return (String)getAttributeInternal(ORGID);
  }

  /**Sets <code>value</code> as the attribute value for OrgId using the alias name OrgId
   */
  public void setOrgId(String value) {
    setAttributeInternal(ORGID, value);
  }

  /**Gets the attribute value for OrgDesc using the alias name OrgDesc, casted to String
   */
  public String getOrgDesc() {
    return (String)getAttributeInternal(ORGDESC);
  }

  /**Sets <code>value</code> as the attribute value for OrgDesc using the alias name OrgDesc
   */
  public void setOrgDesc(String value) {
    setAttributeInternal(ORGDESC, value);
  }

  /**Gets the attribute value for OrgCoaId using the alias name OrgCoaId, casted to Integer
   */
  public Integer getOrgCoaId() {
    return (Integer)getAttributeInternal(ORGCOAID);
  }

  /**Sets <code>value</code> as the attribute value for OrgCoaId using the alias name OrgCoaId
   */
  public void setOrgCoaId(Integer value) {
    setAttributeInternal(ORGCOAID, value);
  }

  /**Gets the attribute value for OrgCoaActv using the alias name OrgCoaActv, casted to String
   */
  public String getOrgCoaActv() {
    return (String)getAttributeInternal(ORGCOAACTV);
  }

  /**Sets <code>value</code> as the attribute value for OrgCoaActv using the alias name OrgCoaActv
   */
  public void setOrgCoaActv(String value) {
    setAttributeInternal(ORGCOAACTV, value);
  }

  /**Gets the attribute value for UsrIdMod using the alias name UsrIdMod, casted to Integer
   */
  public Integer getUsrIdMod() {
    return (Integer)getAttributeInternal(USRIDMOD);
  }

  /**Sets <code>value</code> as the attribute value for UsrIdMod using the alias name UsrIdMod
   */
  public void setUsrIdMod(Integer value) {
    setAttributeInternal(USRIDMOD, value);
  }

  /**Gets the attribute value for UsrIdModDt using the alias name UsrIdModDt, casted to Timestamp
   */
  public Timestamp getUsrIdModDt() {
    return (Timestamp)getAttributeInternal(USRIDMODDT);
  }

  /**Sets <code>value</code> as the attribute value for UsrIdModDt using the alias name UsrIdModDt
   */
  public void setUsrIdModDt(Timestamp value) {
    setAttributeInternal(USRIDMODDT, value);
  }

  /**
   * @param index the index identifying the attribute
   * @return the attribute value
   * @throws Exception
   */
  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    // Indexes 0 through 8 go to the enum accessors; any other index is left to the framework.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    // @@@ HOOK FOR UNMANAGED ATTRIBUTES
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  /**
   * @param index the index identifying the attribute
   * @param value the value to assign to the attribute
   * @throws Exception
   */
  @Override
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      // Returning here keeps a write handled by the enum from also reaching the framework setter.
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    // @@@ HOOK FOR UNMANAGED ATTRIBUTES
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**Returns the entity definition object.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The full definition name is a string literal and must follow any rename or move of the
    // definition.
    return EntityDefImpl.findDefObject("chartofaccount.model.entity.entities.OrgCoaVwEO");
  }

  /**
   * The key has five positional parts, in an order unlike OrgCoaEOImpl's key: cldId comes first.
   */
  public static Key createPrimaryKey(String cldId, Integer orgSlocId, String hoOrgId, String orgId,
                                     Integer orgCoaId) {
    return new Key(new Object[] { cldId, orgSlocId, hoOrgId, orgId, orgCoaId });
  }


  /**Add attribute defaulting logic in this method.
   */
  protected void create(AttributeList attributeList) {
    super.create(attributeList);
  }

  /**Add business logic to remove an existing entity instance.
   */
  public void remove() {
    super.remove();
  }

  /**Row locking is intentionally a no-op.
   */
  public void lock() {
  }

    /**Evaluates the given EL expression in the current faces context.
     */
    public Object resolvEl(String data) {
       // This must run inside a faces request. Outside one, getCurrentInstance returns null and
       // the next line throws NullPointerException.
       FacesContext fc = FacesContext.getCurrentInstance();
       Application app = fc.getApplication();
       ExpressionFactory elFactory = app.getExpressionFactory();
       ELContext elContext = fc.getELContext();
       
       // The expected type Object leaves the result unconverted, and it may be null when the
       // expression resolves to nothing.
       ValueExpression valueExp = elFactory.createValueExpression(elContext, data, Object.class);
       return valueExp.getValue(elContext);
     }


  /**Performs the data manipulation; on an update also stamps the
   * modifying user from the page flow scope and the current time.
   */
  protected void doDML(int operation, TransactionEvent e) {
      // The modifying user and time are set on the entity first, so the framework statement that
      // runs after them stores them.
      // With no user in page flow scope, nothing is stamped and the row is written as it stands.
      // The expression is resolved twice: once for the null check and once for the value.
      if (operation == DML_UPDATE && resolvEl("#{pageFlowScope.GLBL_APP_USR}")!=null){
        // Because of toString followed by parseInt, the scope value may be an Integer or a decimal
        // string such as "42". Anything else throws NumberFormatException out of doDML.
        Integer usrId = Integer.parseInt(resolvEl("#{pageFlowScope.GLBL_APP_USR}").toString());
        setUsrIdMod(usrId);
        // The time comes from the application server clock, not the database.
        setUsrIdModDt(new Timestamp(System.currentTimeMillis()));
      }
      super.doDML(operation, e);
  }
}
