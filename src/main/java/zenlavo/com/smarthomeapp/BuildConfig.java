package zenlavo.com.smarthomeapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final boolean CRASHLYTICS_ENABLE = true;
  public static final String REALM = "zenlavoAndroidApp";

  public static final String FLAVOR = "zenlavo";
  public static final String APPLICATION_ID = "zenlavo.com.stcmobile";

  public static final String VERSION_NAME = "2.5.4.218";
  public static final int VERSION_CODE = 218;
  public static final boolean PROVISIONING_FLOW = false;
}
