// Stand-in for LitePal (org.litepal), which no registry serves: the entity base class.
// Only the members the project calls. The work is done by Store.
package org.litepal.crud;

public class LitePalSupport {

    /** Row id of this object once saved or loaded; 0 while unsaved. Transient, so Gson and Java
     *  serialization of entities see only the entity's own fields. */
    transient long baseObjId;

    public LitePalSupport() {
    }

    /** Inserts the object, or, when it is already saved, writes all its fields to its row.
     *  False when the database refuses it (for example a duplicate unique column). */
    public boolean save() {
        return Store.save(this);
    }

    /** Writes the fields that do not hold their default value (0, false, null) to the row with
     *  this id. Returns the number of rows changed. */
    public int update(long id) {
        return Store.update(this, id);
    }
}
