/*
 * Wraps a list of VoitureListBean rows, each pairing an int voitureid with a voiturename string.
 */
package com.talvitro.yg.model.response;

import java.util.List;

public class ShowDriverCarListBean {

    /**
     * Null until setVoitureList is called; the getter returns that same list.
     */
    private List<VoitureListBean> voitureList;

    public List<VoitureListBean> getVoitureList() {
        return voitureList;
    }

    public void setVoitureList(List<VoitureListBean> voitureList) {
        this.voitureList = voitureList;
    }

    public static class VoitureListBean {

        /**
         * Reads 0 when never set, so 0 cannot be told apart from a missing id.
         */
        private int voitureid;

        private String voiturename;

        public int getVoitureid() {
            return voitureid;
        }

        public void setVoitureid(int voitureid) {
            this.voitureid = voitureid;
        }

        public String getVoiturename() {
            return voiturename;
        }

        public void setVoiturename(String voiturename) {
            this.voiturename = voiturename;
        }
    }
}
