/*
 * Cover card for one point of interest, holding its block and cover view models. The constructor
 * sets type PREVIEW_POI_COVER, the given number and the poi name from vmBlockCover.poiTitle, so
 * vmBlockCover must be non-null. The id, category and city stay empty strings.
 */
package com.evsavel.app.model;

import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

public class PreviewPoiCoverCard extends PreviewCard {

    public PreviewPoiBlock block;
    public PreviewPoiCover vmBlockCover;

   public PreviewPoiCoverCard(PreviewPoiBlock block, PreviewPoiCover vmBlockCover, int poiNumber) {
        this.block = block;
        this.vmBlockCover = vmBlockCover;
        setType(PREVIEW_POI_COVER);
        setPoiNumber(poiNumber);
        setPoiName(vmBlockCover.poiTitle);
    }

    @Override public void setType(int type){
        this.type = type;
    }

    @Override public void setPoiNumber(int poiNumber){
        this.poiNumber = poiNumber;
    }
}
