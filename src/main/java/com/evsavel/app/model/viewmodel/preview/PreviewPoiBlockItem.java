/*
 * Holds one entry of a preview block as plain values with getters and setters and no checks.
 */
package com.evsavel.app.model.viewmodel.preview;

/**
 * One entry of a preview block: a picture (local path, or remote URL under type 103) or an
 * experience text, with the group (place) and picture it belongs to.
 */
public class PreviewPoiBlockItem {
    /**
     * Compared against PreviewPoiBlock's constants. The default 0 matches none of them, so an item
     * whose type was never set is neither an image nor an experience.
     */
    private int contentType;
    private String content;
    /**
     * Ties the entry to a place; the block does not check that all its items share one group id.
     */
    private String groupId;
    private String pictureId;
    private boolean uploaded;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
