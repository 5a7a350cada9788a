package nl.fenterex.pestcontrol.demo;

/**
 * Typed resource identifiers for Android resources used by the demo app.
 */
public final class R {
    private R() {
    }

    /**
     * Drawable resources.
     */
    public static final class drawable {
        /**
         * Resource identifier for {@code ic_kik_logo}.
         */
        public static int ic_kik_logo = 2130968582;

        private drawable() {
        }
    }

    /**
     * String resources.
     */
    public static final class string {
        /**
         * Resource identifier for {@code app_name}.
         */
        public static int app_name = 2131230721;

        private string() {
        }
    }

    /**
     * Style resources.
     */
    public static final class style {
        /**
         * Resource identifier for {@code Theme_KikFieldDemo}.
         */
        public static int Theme_KikFieldDemo = 2131296266;

        private style() {
        }
    }

    /**
     * XML resources.
     */
    public static final class xml {
        /**
         * Resource identifier for {@code file_paths}.
         */
        public static int file_paths = 2131427328;

        private xml() {
        }
    }
}
