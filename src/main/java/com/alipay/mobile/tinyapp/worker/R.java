package com.alipay.mobile.tinyapp.worker;

public final class R {
    private R(){}
    public static final class raw {
        public static final int create_worker = 2131689476;

        public static final int nb_workerjs = 2131689494;

        public static final int nb_workerjs_v8 = 2131689495;

        public static final int worker = 2131689501;

        private raw(){}
    }
}
