package com.tormeria.wearfit2.bean;

import java.util.List;

/**
 * Reply of the legacy app.php news pages (bool/msg envelope). No request for it is issued in
 * the tree; MyNewsListAdapter2 reads InfoBean.
 */
public class NewsBean {
    private int bool;
    private String msg;
    private List<InfoBean> info;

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

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * One article: arctime is in seconds, cic the collection count, renum the reply count and
     * reg the picture URL.
     */
    public static class InfoBean {
        private String title;
        private String arctime;
        private String classname;
        private String cic;
        private String renum;
        private String reg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getArctime() {
            return arctime;
        }

        public void setArctime(String arctime) {
            this.arctime = arctime;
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

        public String getRenum() {
            return renum;
        }

        public void setRenum(String renum) {
            this.renum = renum;
        }

        public String getReg() {
            return reg;
        }

        public void setReg(String reg) {
            this.reg = reg;
        }
    }
}
