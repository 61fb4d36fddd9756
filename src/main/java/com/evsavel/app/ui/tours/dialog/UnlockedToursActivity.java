package com.evsavel.app.ui.tours.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.base.BaseView;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import com.pedrogomez.renderers.RendererBuilder;
import unnamed.BitmapUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.pedrogomez.renderers.RVRendererAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.pedrogomez.renderers.AdapteeCollection;
import kotlin.Metadata;
import unnamed.LeadingSpacingItemDecoration;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.TextViewExtensionsKt;
import unnamed.TourMiniRendererBuilder;

@Metadata(
   d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u0000 \u00102\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u0010B\u0005¢\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016J\b\u0010\u0006\u001a\u00020\u0007H\u0016J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\n0\tH\u0014J\u0012\u0010\u000b\u001a\u00020\u00072\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\b\u0010\u000e\u001a\u00020\u0007H\u0002J\b\u0010\u000f\u001a\u00020\u0007H\u0002¨\u0006\u0011"},
   d2 = {"Lcom/evsavel/app/ui/tours/dialog/UnlockedToursActivity;", "Lcom/evsavel/app/base/BaseMVPActivity;", "Lcom/evsavel/app/ui/tours/dialog/UnlockedToursPresenter;", "Lcom/evsavel/app/base/BaseView;", "()V", "createPresenter", "finish", "", "getModules", "", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "renderDialog", "setupListeners", "Companion", "EvsavelApp_santanderRelease"}
)
public final class UnlockedToursActivity extends BaseMVPActivity<UnlockedToursPresenter, BaseView> {
   private static final String TOURS = "tours";
   private static final String NAME = "name";
   private static final String CITY_ID = "city_id";
   private static final String COUNTRY_ID = "country_id";
   private static final String ZONE_ID = "zone_id";
   private static final String LEVEL = "level";
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_unlocked_tours);
      Window window = this.getWindow();
      Intrinsics.checkExpressionValueIsNotNull(window, "window");
      WindowManager.LayoutParams attributes = window.getAttributes();
      Context context = (Context)this;
      attributes.height = BitmapUtils.getScreenHeight(context) - 40;
      attributes.width = BitmapUtils.getScreenWidth(context) - 20;
      this.renderDialog();
      this.setupListeners();
   }

   private final void setupListeners() {
      ImageView closeButton = (ImageView)this.findViewById(com.evsavel.app.R.id.close);
      View.OnClickListener listener = (View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            UnlockedToursActivity.this.finish();
         }
      });
      closeButton.setOnClickListener(listener);
      TextView seeMoreButton = (TextView)this.findViewById(com.evsavel.app.R.id.seeMoreButton);
      listener = (View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            Intent intent = UnlockedToursActivity.this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle extras = intent.getExtras();
            UnlockedToursActivity.this.presenter
                    .openGrid(extras.getString("name"), extras.getString("city_id"), extras.getString("country_id"), extras.getString("zone_id"), extras.getString("level"));
         }
      });
      seeMoreButton.setOnClickListener(listener);
   }

   private final void renderDialog() {
      AutofitTextView dialogTitle = (AutofitTextView)this.findViewById(com.evsavel.app.R.id.dialogTitle);
      Intrinsics.checkExpressionValueIsNotNull(dialogTitle, "dialogTitle");
      TextView titleView = (TextView)dialogTitle;
      String titlePrefix = this.getString(R.string.unlocked_tours_title_prefix);
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      String title = titlePrefix + " " + intent.getExtras().getString("name");
      intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      String name = intent.getExtras().getString("name");
      Intrinsics.checkExpressionValueIsNotNull(name, "intent.extras.getString(NAME)");
      TextViewExtensionsKt.spanText(titleView, title, name);
      RecyclerView recyclerView = (RecyclerView)this.findViewById(com.evsavel.app.R.id.list);
      recyclerView.setNestedScrollingEnabled(false);
      Context context = (Context)(new WeakReference(this)).get();
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(context, 0, false)));
      Context listContext = recyclerView.getContext();
      Intrinsics.checkExpressionValueIsNotNull(listContext, "context");
      int spacing = (int)listContext.getResources().getDimension(R.dimen.tours_list_spacing);
      recyclerView.addItemDecoration((RecyclerView.ItemDecoration)(new LeadingSpacingItemDecoration(spacing, true)));
      TourClickListener listener = (TourClickListener)(new TourClickListener() {
         public void onTourClick(TourMiniViewModel tour) {
            Intrinsics.checkParameterIsNotNull(tour, "tour");
            Intent intent = UnlockedToursActivity.this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            Bundle extras = intent.getExtras();
            UnlockedToursActivity.this.presenter
                    .openTour(tour, extras.getString("city_id"), extras.getString("country_id"), extras.getString("zone_id"));
         }
      });
      TourMiniRendererBuilder tourRendererBuilder = new TourMiniRendererBuilder(listener, false);
      Type type = (new TypeToken<List<? extends TourMiniViewModel>>() {
      }).getType();
      Gson gson = new Gson();
      intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      List tours = (List)gson.fromJson(intent.getExtras().getString("tours"), type);
      ListAdapteeCollection tourList = new ListAdapteeCollection(tours);
      intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      this.presenter
              .init(extras.getString("city_id"), extras.getString("country_id"), extras.getString("zone_id"), ((TourMiniViewModel)tourList.get(0)).isStarModule());
      recyclerView.setAdapter((RecyclerView.Adapter)(new RVRendererAdapter((RendererBuilder<?>)tourRendererBuilder, (AdapteeCollection<?>)tourList)));
      (new LinearSnapHelper()).attachToRecyclerView((RecyclerView)this.findViewById(com.evsavel.app.R.id.list));
   }

   protected List<Object> getModules() {
      return (List)CollectionsKt.mutableListOf(new Object[]{new UnlockedToursActivityModule()});
   }

   public UnlockedToursPresenter createPresenter() {
      Object instance = this.getActivityObjectGraph().get(UnlockedToursPresenter.class);
      Intrinsics.checkExpressionValueIsNotNull(instance, "activityObjectGraph.get(…ursPresenter::class.java)");
      return (UnlockedToursPresenter)instance;
   }

   public void finish() {
      Intent intent = this.getIntent();
      Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
      Bundle extras = intent.getExtras();
      this.presenter
              .close(extras.getString("city_id"), extras.getString("country_id"), extras.getString("zone_id"));
      super.finish();
      this.overridePendingTransition(0, R.anim.abc_fade_out);
   }

   @Metadata(
      d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J>\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u00042\u0006\u0010\u000f\u001a\u00020\u00042\u0006\u0010\u0010\u001a\u00020\u00042\u0006\u0010\u0011\u001a\u00020\u00042\u0006\u0010\u0012\u001a\u00020\u00042\u0006\u0010\u0013\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\u0007\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000R\u000e\u0010\t\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000¨\u0006\u0014"},
      d2 = {"Lcom/evsavel/app/ui/tours/dialog/UnlockedToursActivity$Companion;", "", "()V", "CITY_ID", "", "COUNTRY_ID", "LEVEL", "NAME", "TOURS", "ZONE_ID", "startActivity", "", "context", "Landroid/content/Context;", "tours", "name", "cityId", "zoneId", "countryId", "level", "EvsavelApp_santanderRelease"}
   )
   public static final class Companion {
      public final void startActivity(Context context, String tours, String name, String cityId, String zoneId, String countryId, String level) {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(tours, "tours");
         Intrinsics.checkParameterIsNotNull(name, "name");
         Intrinsics.checkParameterIsNotNull(cityId, "cityId");
         Intrinsics.checkParameterIsNotNull(zoneId, "zoneId");
         Intrinsics.checkParameterIsNotNull(countryId, "countryId");
         Intrinsics.checkParameterIsNotNull(level, "level");
         Intent intent = new Intent(context, (Class)UnlockedToursActivity.class);
         intent.putExtra("tours", tours);
         intent.putExtra("name", name);
         intent.putExtra("city_id", cityId);
         intent.putExtra("zone_id", zoneId);
         intent.putExtra("country_id", countryId);
         intent.putExtra("level", level);
         context.startActivity(intent);
         ((Activity)context).overridePendingTransition(0, R.anim.abc_fade_in);
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
