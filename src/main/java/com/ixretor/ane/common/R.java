package com.ixretor.ane.common;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static int ic_launcher = 0x7f020000;
	}

	public static final class string {
		public static int app_name = 0x7f030000;

	}

	public static final class style {
		public static int AppBaseTheme = 0x7f040000;

		/** Application customizations that are inherited by all versions of the theme.
        Theme customizations available in newer API levels can go in res/values-vXX/styles.xml
		 */
		public static int AppTheme = 0x7f040001;
	}
}
