package com.lorvetro.utils;

/**
 * REST常量
 *
 */
public class RestConstants {
    /**
     * REST接口URL前缀
     */
    public final class RestPathPrefix {
        /**
         * DG自己接口 前缀
         */
        public static final String DG = "dg/";

        /**
         * MES 4.5版本 REST接口  前缀
         */
        public static final String MES = "mes-4.5/";

    }
}
