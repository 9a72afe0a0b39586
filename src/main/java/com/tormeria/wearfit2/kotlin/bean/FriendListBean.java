/*
 * Holds a parsed friend-list response, in which code, msg and errors sit beside a DataBean. The
 * DataBean splits contacts into a starred list, 26 lists named a to z, and one list with no
 * letter. getAllList flattens the lettered lists and the unlettered one into a new list in a-to-z
 * order followed by the unlettered list, so callers can walk contacts without touching each field.
 * No list field is initialised, so any of them may be null, and getAllList skips those.
 */
package com.tormeria.wearfit2.kotlin.bean;

import com.tormeria.wearfit2.model.IMContactModel;

import java.util.ArrayList;
import java.util.List;

public class FriendListBean {

    private int code;
    private String msg;
    /**
     * Typed as Object, so whatever value the parser produces can land here and callers must check
     * its type before use.
     */
    private Object errors;
    /**
     * Null until set, so callers must check it before calling getAllList or any list getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a separate list reference with no shared state, and nothing here sorts or
     * de-duplicates the contacts inside a list.
     */
    public static class DataBean {
        /**
         * Kept apart from the letter lists: getAllList does not copy it, so starred contacts are
         * reachable only through getStarList.
         */
        private List<IMContactModel> starList;
        private List<IMContactModel> aList;
        private List<IMContactModel> bList;
        private List<IMContactModel> cList;
        private List<IMContactModel> dList;
        private List<IMContactModel> eList;
        private List<IMContactModel> fList;
        private List<IMContactModel> gList;
        private List<IMContactModel> hList;
        private List<IMContactModel> iList;
        private List<IMContactModel> jList;
        private List<IMContactModel> kList;
        private List<IMContactModel> lList;
        private List<IMContactModel> mList;
        private List<IMContactModel> nList;
        private List<IMContactModel> oList;
        private List<IMContactModel> pList;
        private List<IMContactModel> qList;
        private List<IMContactModel> rList;
        private List<IMContactModel> sList;
        private List<IMContactModel> tList;
        private List<IMContactModel> uList;
        private List<IMContactModel> vList;
        private List<IMContactModel> wList;
        private List<IMContactModel> xList;
        private List<IMContactModel> yList;
        private List<IMContactModel> zList;
        /**
         * The unlettered list, which getAllList appends after zList.
         */
        private List<IMContactModel> list;

        public List<IMContactModel> getStarList() {
            return starList;
        }

        public void setStarList(List<IMContactModel> starList) {
            this.starList = starList;
        }

        /**
         * Getters return the stored reference, not a copy, so changes made through them alter this
         * bean.
         */
        public List<IMContactModel> getAList() {
            return aList;
        }

        /**
         * Setters keep the caller's list as given, including null, which getAllList then skips.
         */
        public void setAList(List<IMContactModel> aList) {
            this.aList = aList;
        }

        public List<IMContactModel> getBList() {
            return bList;
        }

        public void setBList(List<IMContactModel> bList) {
            this.bList = bList;
        }

        public List<IMContactModel> getCList() {
            return cList;
        }

        public void setCList(List<IMContactModel> cList) {
            this.cList = cList;
        }

        public List<IMContactModel> getDList() {
            return dList;
        }

        public void setDList(List<IMContactModel> dList) {
            this.dList = dList;
        }

        public List<IMContactModel> getEList() {
            return eList;
        }

        public void setEList(List<IMContactModel> eList) {
            this.eList = eList;
        }

        public List<IMContactModel> getFList() {
            return fList;
        }

        public void setFList(List<IMContactModel> fList) {
            this.fList = fList;
        }

        public List<IMContactModel> getGList() {
            return gList;
        }

        public void setGList(List<IMContactModel> gList) {
            this.gList = gList;
        }

        public List<IMContactModel> getHList() {
            return hList;
        }

        public void setHList(List<IMContactModel> hList) {
            this.hList = hList;
        }

        public List<IMContactModel> getIList() {
            return iList;
        }

        public void setIList(List<IMContactModel> iList) {
            this.iList = iList;
        }

        public List<IMContactModel> getJList() {
            return jList;
        }

        public void setJList(List<IMContactModel> jList) {
            this.jList = jList;
        }

        public List<IMContactModel> getKList() {
            return kList;
        }

        public void setKList(List<IMContactModel> kList) {
            this.kList = kList;
        }

        public List<IMContactModel> getLList() {
            return lList;
        }

        public void setLList(List<IMContactModel> lList) {
            this.lList = lList;
        }

        public List<IMContactModel> getMList() {
            return mList;
        }

        public void setMList(List<IMContactModel> mList) {
            this.mList = mList;
        }

        public List<IMContactModel> getNList() {
            return nList;
        }

        public void setNList(List<IMContactModel> nList) {
            this.nList = nList;
        }

        public List<IMContactModel> getOList() {
            return oList;
        }

        public void setOList(List<IMContactModel> oList) {
            this.oList = oList;
        }

        public List<IMContactModel> getPList() {
            return pList;
        }

        public void setPList(List<IMContactModel> pList) {
            this.pList = pList;
        }

        public List<IMContactModel> getQList() {
            return qList;
        }

        public void setQList(List<IMContactModel> qList) {
            this.qList = qList;
        }

        public List<IMContactModel> getRList() {
            return rList;
        }

        public void setRList(List<IMContactModel> rList) {
            this.rList = rList;
        }

        public List<IMContactModel> getSList() {
            return sList;
        }

        public void setSList(List<IMContactModel> sList) {
            this.sList = sList;
        }

        public List<IMContactModel> getTList() {
            return tList;
        }

        public void setTList(List<IMContactModel> tList) {
            this.tList = tList;
        }

        public List<IMContactModel> getUList() {
            return uList;
        }

        public void setUList(List<IMContactModel> uList) {
            this.uList = uList;
        }

        public List<IMContactModel> getVList() {
            return vList;
        }

        public void setVList(List<IMContactModel> vList) {
            this.vList = vList;
        }

        public List<IMContactModel> getWList() {
            return wList;
        }

        public void setWList(List<IMContactModel> wList) {
            this.wList = wList;
        }

        public List<IMContactModel> getXList() {
            return xList;
        }

        public void setXList(List<IMContactModel> xList) {
            this.xList = xList;
        }

        public List<IMContactModel> getYList() {
            return yList;
        }

        public void setYList(List<IMContactModel> yList) {
            this.yList = yList;
        }

        public List<IMContactModel> getZList() {
            return zList;
        }

        public void setZList(List<IMContactModel> zList) {
            this.zList = zList;
        }

        public List<IMContactModel> getList() {
            return list;
        }

        public void setList(List<IMContactModel> list) {
            this.list = list;
        }

        /**
         * Builds a fresh ArrayList on each call and appends aList through zList, then list. For
         * example, aList [Ann], bList null, zList [Zoe] and list [Bob] give [Ann, Zoe, Bob].
         * Entries are copied by reference, and a contact present in two lists appears twice.
         */
        public List<IMContactModel> getAllList() {
            ArrayList<IMContactModel> temList = new ArrayList<>();
            // Null and empty lists are both skipped; the isEmpty test only avoids a no-op addAll.
            if (aList != null && !aList.isEmpty())
                temList.addAll(aList);

            if (bList != null && !bList.isEmpty())
                temList.addAll(bList);

            if (cList != null && !cList.isEmpty())
                temList.addAll(cList);

            if (dList != null && !dList.isEmpty())
                temList.addAll(dList);

            if (eList != null && !eList.isEmpty())
                temList.addAll(eList);

            // The order of these checks is the order of the result, so moving a block reorders the
            // returned contacts.
            if (fList != null && !fList.isEmpty())
                temList.addAll(fList);

            if (gList != null && !gList.isEmpty())
                temList.addAll(gList);

            if (hList != null && !hList.isEmpty())
                temList.addAll(hList);

            if (iList != null && !iList.isEmpty())
                temList.addAll(iList);

            if (jList != null && !jList.isEmpty())
                temList.addAll(jList);

            if (kList != null && !kList.isEmpty())
                temList.addAll(kList);

            if (lList != null && !lList.isEmpty())
                temList.addAll(lList);

            if (mList != null && !mList.isEmpty())
                temList.addAll(mList);

            if (nList != null && !nList.isEmpty())
                temList.addAll(nList);

            if (oList != null && !oList.isEmpty())
                temList.addAll(oList);

            if (pList != null && !pList.isEmpty())
                temList.addAll(pList);

            if (qList != null && !qList.isEmpty())
                temList.addAll(qList);

            if (rList != null && !rList.isEmpty())
                temList.addAll(rList);

            // Later letters keep appending to the same list, so its size is the sum of the
            // non-null lists.
            if (sList != null && !sList.isEmpty())
                temList.addAll(sList);

            if (tList != null && !tList.isEmpty())
                temList.addAll(tList);

            if (uList != null && !uList.isEmpty())
                temList.addAll(uList);

            if (vList != null && !vList.isEmpty())
                temList.addAll(vList);

            if (wList != null && !wList.isEmpty())
                temList.addAll(wList);

            if (xList != null && !xList.isEmpty())
                temList.addAll(xList);

            if (yList != null && !yList.isEmpty())
                temList.addAll(yList);

            if (zList != null && !zList.isEmpty())
                temList.addAll(zList);

            // The unlettered list goes last, after all 26 letter lists.
            if (list != null && !list.isEmpty())
                temList.addAll(list);
            // Never null: with every list missing, the result is an empty list.
            return temList;
        }
    }

}
