package guru.xgm.christmaspreparations;

public final class BuildConfig {
  public static final boolean DEBUG = true;

}
