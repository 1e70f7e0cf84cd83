package lge.homeapp.av;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
