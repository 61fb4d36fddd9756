/*
 * Converts drafts field by field between the Draft model and the PoiRealmDraft stored in Realm;
 * DraftsRealmDatasource calls toRealmDraft before saving and toDraftModel for each stored row when
 * reading. Both directions carry the same nine values, so a field added to one class must be added
 * to both calls.
 */
package com.evsavel.app.datasources.drafts;

import com.evsavel.app.model.realm.PoiRealmDraft;

import javax.inject.Inject;
import unnamed.Draft;
import unnamed.StringUtils;

public class DraftsMapper
{
  @Inject
  public DraftsMapper()
  {
  }

  public PoiRealmDraft toRealmDraft(Draft draft)
  {
    PoiRealmDraft localPoiRealmDraft;
    // An empty id is stored as "-1" so every stored draft has an id. toDraftModel hands "-1" back
    // unchanged.
    localPoiRealmDraft = new PoiRealmDraft(StringUtils.isEmpty(draft.getId()) ? "-1" : draft.getId(), draft.getRating(), draft.getSection(), draft.getPoiName(), draft.getComment(), draft.getAddress(), draft.getPicturePaths(), draft.getInitBy(), draft.getPoiType());
    return localPoiRealmDraft;
  }

  public Draft toDraftModel(PoiRealmDraft poiRealmDraft)
  {
    // The Draft constructor takes rating and section before id, unlike the PoiRealmDraft
    // constructor.
    return new Draft(poiRealmDraft.getRating(), poiRealmDraft.getSection(), poiRealmDraft.getId(), poiRealmDraft.getPoiName(), poiRealmDraft.getComment(), poiRealmDraft.getAddress(), poiRealmDraft.getPicturePaths(), poiRealmDraft.getInitBy(), poiRealmDraft.getPoiType());
  }
}
