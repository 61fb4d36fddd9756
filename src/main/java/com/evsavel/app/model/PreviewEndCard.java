package com.evsavel.app.model;

public class PreviewEndCard extends PreviewCard {

    /**
     * Type is set directly because this class's setType does nothing.
     */
    public PreviewEndCard() {
        type = PREVIEW_END_CARD;
    }

    @Override public void setType(int type) {
        //Not allowed here.
    }

    @Override public void setPoiNumber(int poiNumber) {
        //Not allowed here.
    }
}
