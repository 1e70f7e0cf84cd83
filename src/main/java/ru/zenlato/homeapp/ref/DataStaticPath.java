package ru.zenlato.homeapp.ref;

import android.os.Environment;

import java.io.File;

/**
 * Where SplashActivity saves a downloaded app package, for the installer to read.
 */
public final class DataStaticPath {
	public static final String SD_DATA_PATH =
			Environment.getExternalStorageDirectory() + File.separator + "lgehomeapp" + File.separator;
}
