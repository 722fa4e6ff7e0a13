/*
 * Holds one feature announcement (id, title, subtitle, icon and button text) as serializable
 * strings. Two static factories each build a new, fully populated instance from fixed values.
 */
package com.bririno.core.data;

import java.io.Serializable;

public class NewFeature implements Serializable{

    private String id;

    /**
     * Backs getTitle and setTitle; the accessors drop the R prefix that all four text fields
     * carry.
     */
    private String Rtitle;

    private String RbuttonText;

    private String Rico;

    private String Rsubtitle;

    public NewFeature() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return Rtitle;
    }

    public void setTitle(String feature) {
        this.Rtitle = feature;
    }

    public String getIco() {
        return Rico;
    }

    public void setIco(String drawableName) {
        this.Rico = drawableName;
    }

    public String getSubtitle() {
        return Rsubtitle;
    }

    public void setSubtitle(String subtitle) {
        this.Rsubtitle = subtitle;
    }

    public String getButtonText() {
        return RbuttonText;
    }

    public void setButtonText(String buttonText) {
        this.RbuttonText = buttonText;
    }

    /**
     * Returns a fresh instance on every call, so a caller may change it without affecting later
     * calls. The id "FeaturePayAndSend" tells it apart from the alerts feature.
     */
    public static NewFeature getNewFeaturePayAndSend() {
        NewFeature feature = new NewFeature();
        feature.setButtonText("great");
        feature.setTitle("title_feature_pay_and_send");
        feature.setSubtitle("subtitle_feature_pay_and_send");
        feature.setId("FeaturePayAndSend");
        feature.setIco("ico_telotransporto");
        return feature;
    }

    /**
     * Built like the factory above with the same button text "great"; only the id, title, subtitle
     * and icon differ.
     */
    public static NewFeature getNewFeatureAlerts() {
        NewFeature feature = new NewFeature();
        feature.setButtonText("great");
        feature.setTitle("title_feature_alert");
        feature.setSubtitle("subtitle_feature_alert");
        feature.setId("FeatureAlerts");
        feature.setIco("ico_bell");
        return feature;
    }
}
