package chartofaccount.model.entity;

import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

public class OrgCoaEOImpl extends EntityImpl {
  /**
   * AttributesEnum: generated enum for identifying attributes and accessors. DO NOT MODIFY.
   */
  public enum AttributesEnum {
    /**
     * Constant order is the attribute index order, because index() adds the ordinal to firstIndex.
     * Moving or inserting a constant shifts every index constant after it and sends reads and
     * writes to the wrong accessor.
     */
    OrgSlocId {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgSlocId();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        // Typed puts cast the incoming value, so a value of another type fails here with
        // ClassCastException before anything is stored.
        obj.setOrgSlocId((Integer)value);
      }
    }
    ,
    OrgId {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgId();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setOrgId((String)value);
      }
    }
    ,
    OrgCoaId {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgCoaId();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setOrgCoaId((Integer)value);
      }
    }
    ,
    OrgCoaResv {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgCoaResv();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setOrgCoaResv((String)value);
      }
    }
    ,
    OrgCoaActv {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgCoaActv();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setOrgCoaActv((String)value);
      }
    }
    ,
    UsrIdCreate {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getUsrIdCreate();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setUsrIdCreate((Integer)value);
      }
    }
    ,
    UsrIdCreateDt {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getUsrIdCreateDt();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        // There is no public setter for this timestamp, so a write through the enum goes straight
        // to setAttributeInternal by index, with no cast.
        obj.setAttributeInternal(index(), value);
      }
    }
    ,
    UsrIdMod {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getUsrIdMod();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setUsrIdMod((Integer)value);
      }
    }
    ,
    UsrIdModDt {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getUsrIdModDt();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    }
    ,
    OrgCoaLimit {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgCoaLimit();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setOrgCoaLimit((Integer)value);
      }
    }
    ,
    CldId {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getCldId();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setCldId((String)value);
      }
    }
    ,
    HoOrgId {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getHoOrgId();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setHoOrgId((String)value);
      }
    }
    ,
    FinCoa {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getFinCoa();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        // FinCoa and OrgCoaFy are read back as RowIterator accessors and have no typed setter. A
        // put stores whatever it is given under this index without a cast.
        obj.setAttributeInternal(index(), value);
      }
    }
    ,
    OrgCoaFy {
      public Object get(OrgCoaEOImpl obj) {
        return obj.getOrgCoaFy();
      }

      public void put(OrgCoaEOImpl obj, Object value) {
        obj.setAttributeInternal(index(), value);
      }
    }
    ;
    /**
     * Cached because values() builds a new array on every call, and both dispatch methods read it
     * on each attribute access.
     */
    private static AttributesEnum[] vals = null;
    private static int firstIndex = 0;

    public abstract Object get(OrgCoaEOImpl object);

    public abstract void put(OrgCoaEOImpl object, Object value);

    public int index() {
      return AttributesEnum.firstIndex() + ordinal();
    }

    public static int firstIndex() {
      return firstIndex;
    }

    public static int count() {
      // This is an exclusive upper bound for indexes: 0 + 14 = 14 here.
      return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
    }

    public static AttributesEnum[] staticValues() {
      if (vals == null) {
        vals = AttributesEnum.values();
      }
      return vals;
    }
  }

  /**
   * Each constant is fixed from the enum ordinal when the class is initialised, for example
   * ORGCOAFY is 13. These constants follow any change to the enum order.
   */
  public static final int ORGSLOCID = AttributesEnum.OrgSlocId.index();
  public static final int ORGID = AttributesEnum.OrgId.index();
  public static final int ORGCOAID = AttributesEnum.OrgCoaId.index();
  public static final int ORGCOARESV = AttributesEnum.OrgCoaResv.index();
  public static final int ORGCOAACTV = AttributesEnum.OrgCoaActv.index();
  public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
  public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
  public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
  public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
  public static final int ORGCOALIMIT = AttributesEnum.OrgCoaLimit.index();
  public static final int CLDID = AttributesEnum.CldId.index();
  public static final int HOORGID = AttributesEnum.HoOrgId.index();
  public static final int FINCOA = AttributesEnum.FinCoa.index();
  public static final int ORGCOAFY = AttributesEnum.OrgCoaFy.index();

  /**This is the default constructor (do not remove).
   */
  public OrgCoaEOImpl() {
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

  /**Gets the attribute value for OrgCoaResv using the alias name OrgCoaResv, casted to String
   */
  public String getOrgCoaResv() {
    return (String)getAttributeInternal(ORGCOARESV);
  }

  /**Sets <code>value</code> as the attribute value for OrgCoaResv using the alias name OrgCoaResv
   */
  public void setOrgCoaResv(String value) {
    setAttributeInternal(ORGCOARESV, value);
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

  /**Gets the attribute value for UsrIdCreate using the alias name UsrIdCreate, casted to Integer
   */
  public Integer getUsrIdCreate() {
    return (Integer)getAttributeInternal(USRIDCREATE);
  }

  /**Sets <code>value</code> as the attribute value for UsrIdCreate using the alias name UsrIdCreate
   */
  public void setUsrIdCreate(Integer value) {
    setAttributeInternal(USRIDCREATE, value);
  }

  /**Gets the attribute value for UsrIdCreateDt using the alias name UsrIdCreateDt, casted to Timestamp
   */
  public Timestamp getUsrIdCreateDt() {
    return (Timestamp)getAttributeInternal(USRIDCREATEDT);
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

  /**Gets the attribute value for OrgCoaLimit using the alias name OrgCoaLimit, casted to Integer
   */
  public Integer getOrgCoaLimit() {
    return (Integer)getAttributeInternal(ORGCOALIMIT);
  }

  /**Sets <code>value</code> as the attribute value for OrgCoaLimit using the alias name OrgCoaLimit
   */
  public void setOrgCoaLimit(Integer value) {
    setAttributeInternal(ORGCOALIMIT, value);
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

  @Override
  protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
    // Indexes from firstIndex up to but not including count() belong to this class's enum. With
    // firstIndex 0 and 14 constants that is 0 through 13; any other index is left to the
    // framework.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      // Subtracting firstIndex turns the attribute index back into an ordinal, so index 12 selects
      // FinCoa and ends in getFinCoa.
      return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
    }
    // @@@ HOOK FOR UNMANAGED ATTRIBUTES
    return super.getAttrInvokeAccessor(index, attrDef);
  }

  @Override
  protected void setAttrInvokeAccessor(int index, Object value,
                                       AttributeDefImpl attrDef) throws Exception {
    // This uses the same range test as the getter. The early return keeps a write handled by the
    // enum from also reaching the framework setter.
    if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
      AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
      return;
    }
    // @@@ HOOK FOR UNMANAGED ATTRIBUTES
    super.setAttrInvokeAccessor(index, value, attrDef);
  }

  /**@return the associated entity oracle.jbo.RowIterator.
   */
  public RowIterator getFinCoa() {
    return (RowIterator)getAttributeInternal(FINCOA);
  }

  /**@return the associated entity oracle.jbo.RowIterator.
   */
  public RowIterator getOrgCoaFy() {
    return (RowIterator)getAttributeInternal(ORGCOAFY);
  }

  /**Returns the entity definition object.
   */
  public static synchronized EntityDefImpl getDefinitionObject() {
    // The lookup uses the full definition name as a string, so the string has to change with any
    // rename or move of the entity definition.
    return EntityDefImpl.findDefObject("chartofaccount.model.entity.OrgCoaEO");
  }

  public static Key createPrimaryKey(Integer orgSlocId, String orgId, Integer orgCoaId, String cldId,
                                     String hoOrgId) {
    // The key is positional, so callers must pass the parts in exactly this order, the enum order
    // of the key attributes. OrgId is part of it: each org has its own row for a COA entry.
    return new Key(new Object[] { orgSlocId, orgId, orgCoaId, cldId, hoOrgId });
  }


  /**Add attribute defaulting logic in this method.
   */
  protected void create(AttributeList attributeList) {
    super.create(attributeList);
  }

  /**Row locking is intentionally a no-op.
   */
  public void lock() {
  }


  /**Performs the data manipulation for this entity.
   */
  protected void doDML(int operation, TransactionEvent e) {
      // Nothing is added around the database operation; all DML for this entity is the framework's
      // default.
      super.doDML(operation, e);
  }
}
