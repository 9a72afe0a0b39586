/*
 * Models the discover reply as three levels: FindBean carries the bool and msg envelope and a hot
 * section, HotBean holds the info list, and each InfoBean is one article. Every level has getters
 * and setters and no logic. InfoBean keeps all of its values as text, counts and time included, so
 * readers convert them themselves.
 */
package com.tormeria.wearfit2.bean;

import java.util.List;

/**
 * Reply of the old discover index (legacy app.php API, bool/msg envelope). No request for it is
 * issued in the tree; the adapters read only HotBean.InfoBean.
 */
public class FindBean {
    private int bool;
    private String msg;
    /**
     * hot is null until setHot runs, and its info list is null until setInfo runs. A reader
     * walking getHot().getInfo() therefore checks for null at both levels.
     */
    private HotBean hot;

    public int getBool() {
        return bool;
    }

    public void setBool(int bool) {
        this.bool = bool;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public HotBean getHot() {
        return hot;
    }

    public void setHot(HotBean hot) {
        this.hot = hot;
    }

    public static class HotBean {
        private List<InfoBean> info;

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        /**
         * One article: createtime is in seconds, cic the collection count, rec the reply count
         * and reg the picture URL.
         */
        public static class InfoBean {
            private String title;
            /**
             * Turning this seconds value into milliseconds for a Date or Calendar needs
             * Long.parseLong and then a multiply by 1000; for example "90" becomes 90000 ms.
             */
            private String createtime;
            private String classname;
            /**
             * cic and rec are counts held as text. Showing them needs no conversion, but sorting
             * or arithmetic on them needs Integer.parseInt first.
             */
            private String cic;
            private String rec;
            private String reg;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getClassname() {
                return classname;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public String getCic() {
                return cic;
            }

            public void setCic(String cic) {
                this.cic = cic;
            }

            public String getRec() {
                return rec;
            }

            public void setRec(String rec) {
                this.rec = rec;
            }

            public String getReg() {
                return reg;
            }

            public void setReg(String reg) {
                this.reg = reg;
            }
        }
    }
}
