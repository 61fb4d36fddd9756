package com.evsavel.app.features.profiles.new_profile.renderers.saved_lists;

import com.evsavel.app.components.ProfileSavedListRiver;
import com.evsavel.app.features.profiles.new_profile.renderers.saved_lists.ListItemRenderer;
import com.evsavel.app.features.profiles.new_profile.renderers.saved_lists.ProfileRiverMoreListsItemRenderer;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import kotlin.Metadata;
import unnamed.ProfileRiverLoadingRenderer;

@Metadata(
   d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u001c\u0010\b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\n0\t2\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u0014\u0010\u000b\u001a\u0006\u0012\u0002\b\u00030\f2\u0006\u0010\r\u001a\u00020\u0002H\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000e"},
   d2 = {"Lcom/evsavel/app/features/profiles/new_profile/renderers/saved_lists/ProfileListsRiverRendererBuilder;", "Lcom/pedrogomez/renderers/RendererBuilder;", "Lcom/evsavel/app/model/viewmodel/ProfileRiverViewModel;", "layout", "", "clickListener", "Lcom/evsavel/app/components/ProfileSavedListRiver$ProfileRiverListener;", "(ILcom/evsavel/app/components/ProfileSavedListRiver$ProfileRiverListener;)V", "getDiscoverRendererPrototypes", "", "Lcom/pedrogomez/renderers/Renderer;", "getPrototypeClass", "Ljava/lang/Class;", "content", "TravelApp_partnerRelease"}
)
public final class ProfileListsRiverRendererBuilder extends RendererBuilder<ProfileRiverViewModel> {
   private final int layout;

   @Override
   protected Class getPrototypeClass(ProfileRiverViewModel content) {
      Class rendererClass;
      if(content.type == 2) {
         rendererClass = ProfileRiverLoadingRenderer.class;
      } else if(content.type == 0) {
         rendererClass = ProfileRiverMoreListsItemRenderer.class;
      } else if(content.type == ProfileRiverViewModel.TYPE_LOAD) {
         rendererClass = ProfileRiverLoadingRenderer.class;
      } else {
         rendererClass = ListItemRenderer.class;
      }

      return rendererClass;
   }

   private final List<Renderer<ProfileRiverViewModel>> getDiscoverRendererPrototypes(ProfileSavedListRiver.ProfileRiverListener clickListener) {
      List<Renderer<ProfileRiverViewModel>> prototypes = new LinkedList<>();
      ListItemRenderer listItemRenderer = new ListItemRenderer(this.layout);
      listItemRenderer.setListener(clickListener);
      prototypes.add((Renderer)listItemRenderer);
      prototypes.add(new ProfileRiverLoadingRenderer());
      prototypes.add(new ProfileRiverMoreListsItemRenderer(clickListener));
      return prototypes;
   }

   public ProfileListsRiverRendererBuilder(int layout, ProfileSavedListRiver.ProfileRiverListener clickListener) {
      super();
      this.layout = layout;
      this.setPrototypes((Collection)this.getDiscoverRendererPrototypes(clickListener));
   }
}
