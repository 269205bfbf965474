package networkmanager.common.utils;

public interface BuildConfig {

    String VERSION_NAME = "v1";

    String BASE_URL = "https://api.example/api/v1/";
}
