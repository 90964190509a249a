package com.talvitro.yg.master.activity;

/**
 * Certificate photos of a skill: picked and uploaded like the photos of a finished work, and
 * returned the same way (result code 153, addresses under "uploadlist").
 */
public class MasterSkillCertificatesActivity extends MasterOrderCompleteImgsActivity {

    @Override
    protected String getTitleText() {
        return "技能证书";
    }
}
