/*
 * Keeps the user's drafts in Realm through DraftsMapper: saveDraft converts and writes one draft,
 * deleteDraft removes one by id, and getDrafts reads them all back as Draft models. Every method
 * opens a Realm from the shared configuration and closes it before returning, so no managed object
 * leaves this class.
 */
package com.evsavel.app.datasources.drafts;

import android.content.Context;

import com.evsavel.app.model.realm.PoiRealmDraft;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import unnamed.Draft;
import unnamed.AppLog;

public class DraftsRealmDatasource
{
  private final RealmConfiguration realmConfig;
  private final DraftsMapper draftMapper;

  @Inject
  public DraftsRealmDatasource(@Named("ApplicationContext") Context context, DraftsMapper draftMapper)
  {
    // One configuration is reused for every Realm instance this repository opens.
    this.realmConfig = new RealmConfiguration.Builder(context).a().build();
    this.draftMapper = draftMapper;
  }

  public void saveDraft(final Draft draft)
  {
    // Each operation opens its own Realm and closes it in finally. Errors are only logged; the
    // caller is not told.
    Realm localRealm = Realm.getInstance(this.realmConfig);
    try
    {
      localRealm.executeTransaction(transactionRealm -> {
        // The mapper runs inside the transaction, so a draft with an empty id is written under
        // "-1".
        PoiRealmDraft localPoiRealmDraft = DraftsRealmDatasource.this.draftMapper.toRealmDraft(draft);
        localRealm.b(localPoiRealmDraft);
      });
    }
    catch (Exception localException)
    {
      // Only the message is logged, so a draft that failed to save simply does not show up in
      // getDrafts.
      AppLog.log("DRAFTS: " + localException.getMessage());
    }
    finally
    {
      if (localRealm != null)
        localRealm.close();
    }
  }

  /**
   * Only the first row whose id matches is removed; any other rows sharing that id stay.
   */
  public void deleteDraft(final String id)
  {
    Realm localRealm = Realm.getInstance(this.realmConfig);
    try
    {
      localRealm.executeTransaction(transactionRealm -> {
        // Deleting an id that does not exist does nothing.
        PoiRealmDraft localPoiRealmDraftToBeDeleted = localRealm.where(PoiRealmDraft.class).equalTo("id", id).findFirst();
        if (localPoiRealmDraftToBeDeleted != null)
          localPoiRealmDraftToBeDeleted.deleteFromRealm();
      });
    }
    catch (Exception localException)
    {
      AppLog.log("DRAFTS: " + localException.getMessage());
    }
    finally
    {
      if (localRealm != null)
        localRealm.close();
    }
  }

  /**
   * The list holds every stored draft in the order findAll returns them, with no sort applied; an
   * empty table gives an empty list.
   */
  public ArrayList<Draft> getDrafts()
  {
    ArrayList<Draft> localArrayList = new ArrayList<>();
    Realm localRealm = Realm.getInstance(this.realmConfig);
    // Drafts are copied into plain models before the Realm is closed, so the returned list stays
    // usable afterwards.
    for (PoiRealmDraft localPoiRealmDraft : localRealm.where(PoiRealmDraft.class).findAll())
    {
      localArrayList.add(this.draftMapper.toDraftModel(localPoiRealmDraft));
    }
    localRealm.close();
    return localArrayList;
  }
}
