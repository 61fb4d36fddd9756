package com.evsavel.app.ui.destination.navigation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import java.util.Locale;

@Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u001b\b\u0086\u0001\u0018\0 \u001d2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u001dB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012j\u0002\b\u0013j\u0002\b\u0014j\u0002\b\u0015j\u0002\b\u0016j\u0002\b\u0017j\u0002\b\u0018j\u0002\b\u0019j\u0002\b\u001aj\u0002\b\u001bj\u0002\b\u001c\u00a8\u0006\u001e", d2 = {"Lcom/evsavel/app/ui/destination/navigation/NavigationSectionTypes;",
 "", "stringType", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getStringType", "()Ljava/lang/String;", "ACTIVITY_CATEGORY", "CATEGORY", "SUBCATEGORY", "EXTRACATEGORY", "LIST", "ACTIVITIES", "POI", "ACTIVITY", "CUSTOM", "EXTERNAL_ACTIVITIES", "SUBLOCATIONS", "FAKE", "LOCATIONS_RELATED", "LISTS_RELATED", "POPULAR", "EAT", "TOSEE", "SLEEP", "TODO", "SLEEP_ALL", "HOTELS", "EAT_POI", "Companion", "EvsavelApp_santanderRelease"})
public enum NavigationSectionTypes {
  ACTIVITY_CATEGORY("activity_category"),
  CATEGORY("category"),
  SUBCATEGORY("subcategory"),
  EXTRACATEGORY("extracategory"),
  LIST("list"),
  ACTIVITIES("activities"),
  POI("poi"),
  ACTIVITY("activity"),
  CUSTOM("custom"),
  EXTERNAL_ACTIVITIES("external_activities"),
  SUBLOCATIONS("sublocations"),
  FAKE("fake"),
  LOCATIONS_RELATED("locations_related"),
  LISTS_RELATED("lists_related"),
  POPULAR("popular"),
  EAT("eat"),
  TOSEE("tosee"),
  SLEEP("sleep"),
  TODO("todo"),
  SLEEP_ALL("sleep_all"),
  HOTELS("hotels"),
  EAT_POI("eat_poi");
  
  public static final com.evsavel.app.ui.destination.navigation.NavigationSectionTypes.Companion Companion;
  
  private final String stringType;
  
  public final String getStringType() {
    return this.stringType;
  }

  /** The section named by value, in any case (the Kotlin callers' NavigationSectionTypes.fromValue). */
  public static NavigationSectionTypes fromValue(String value) {
    return Companion.fromValue(value);
  }
  
  static {
    Companion = new Companion(null);
  }
  
  NavigationSectionTypes(String stringType) {
    Intrinsics.checkParameterIsNotNull(stringType, "stringType");
    this.stringType = stringType;
  }
  
  @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/evsavel/app/ui/destination/navigation/NavigationSectionTypes$Companion;", "", "()V", "fromValue", "Lcom/evsavel/app/ui/destination/navigation/NavigationSectionTypes;", "value", "", "EvsavelApp_santanderRelease"})
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final NavigationSectionTypes fromValue(String value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      String upperCaseValue = value.toUpperCase(Locale.ROOT);
      Intrinsics.checkExpressionValueIsNotNull(upperCaseValue, "(this as java.lang.String).toUpperCase()");
      return NavigationSectionTypes.valueOf(upperCaseValue);
    }
  }
}
