/*
 * Card showing the images and text of one point of interest, with its layout type derived from the
 * attached block. The constructor assigns block first because calculateType and the later setters
 * all read it. It then copies id, city, category and starred picture id from the block. isCover is
 * only stored and has no effect on the type.
 */
package com.evsavel.app.model;

import com.evsavel.app.model.viewmodel.preview.PreviewPoiBlock;
import com.evsavel.app.model.viewmodel.preview.PreviewPoiCover;

public class PreviewPoiImagesCard extends PreviewCard {

    public PreviewPoiBlock block;
    public PreviewPoiCover vmBlockCover;
    private String poiStarredImage;
    private boolean isCover;

    public PreviewPoiImagesCard(PreviewPoiBlock block, PreviewPoiCover vmBlockCover, int poiNumber, String poiName , boolean isCover) {
        this.block = block;
        this.vmBlockCover = vmBlockCover;
        this.isCover = isCover;
        setType(calculateType());
        setPoiNumber(poiNumber);
        setPoiId(block.getPoiId());
        setPoiCity(block.getCity());
        setPoiCategory(block.getCategory());
        setPoiName(poiName);
        setPoiStarredImage(block.getStarredPictureId());
    }

    @Override public void setType(int type){
        this.type = type;
    }

    @Override public void setPoiNumber(int poiNumber){
        this.poiNumber = poiNumber;
    }

    /**
     * Maps the block's item count to a layout. With 1 or 2 items, a block that contains an
     * experience gives the text-only or image-and-text card, and otherwise one or two images.
     * Counts of 3 and 4 map directly. A count of 6 gives the many-images card when
     * getRemainingImagesCount is above 0, and the six-images card otherwise. Any other count, e.g.
     * 0 or 5, falls through to PREVIEW_TRIP_COVER_CARD (0).
     */
    private int calculateType(){
        if(block.getItemsCount() == 1) {
            if(block.containsExperience()){
                return PREVIEW_POI_IMAGES_CARD_ONLY_TEXT;
            }else {
                return PREVIEW_POI_IMAGES_CARD_SINGLE_IMAGE;
            }
        }else if(block.getItemsCount() == 2){
            if(block.containsExperience()){
                return PREVIEW_POI_IMAGES_CARD_IMAGE_AND_TEXT;
            }else {
                return PREVIEW_POI_IMAGES_CARD_TWO_IMAGES;
            }
        }else if(block.getItemsCount() == 3){
            return PREVIEW_POI_IMAGES_CARD_THREE_IMAGES;
        }else if(block.getItemsCount() == 4){
            return PREVIEW_POI_IMAGES_CARD_FOUR_IMAGES;
        }else if(block.getItemsCount() == 6){
            if(block.getRemainingImagesCount() > 0){
                return PREVIEW_POI_IMAGES_CARD_MUCH_IMAGES;
            }else {
                return PREVIEW_POI_IMAGES_CARD_SIX_IMAGES;
            }
        }

        return PREVIEW_TRIP_COVER_CARD;
    }

    public String getPoiStarredImage() {
        return poiStarredImage;
    }

    public void setPoiStarredImage(String poiStarredImage) {
        this.poiStarredImage = poiStarredImage;
    }

    public boolean isCover() {
        return isCover;
    }

    public void setCover(boolean cover) {
        isCover = cover;
    }
}
