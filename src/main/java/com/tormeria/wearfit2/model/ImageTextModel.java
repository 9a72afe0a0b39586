package com.tormeria.wearfit2.model;

/**
 * One step of a settings guide: a caption and a picture URL.
 */
public class ImageTextModel {
    private String text;
    private String image;

    public ImageTextModel(String text, String image) {
        this.text = text;
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
