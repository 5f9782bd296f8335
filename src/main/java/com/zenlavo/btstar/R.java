package com.zenlavo.btstar;

public final class R {

    public static final class string {

        public static final int app_name = 2131886153;

        public static final int defaultTitleForUnknownDevice = 2131886406;

        public static final int cant_turn_off_always_on_switch = 2131886246;
        public static final int defaultButtonTitle = 2131886385;
        public static final int defaultCO2SensorTitle = 2131886386;
        public static final int defaultCOSensorTitle = 2131886387;
        public static final int defaultColorDimmerTitle = 2131886388;
        public static final int defaultCurtainTitle = 2131886389;
        public static final int defaultDimmerTitle = 2131886390;
        public static final int defaultDoorOrWindowSensorTitle = 2131886391;
        public static final int defaultFloodSensorTitle = 2131886392;
        public static final int defaultGlassBreakSensorTitle = 2131886393;
        public static final int defaultHumiditySensorTitle = 2131886394;
        public static final int defaultIlluminationSensorTitle = 2131886395;
        public static final int defaultLockTitle = 2131886396;
        public static final int defaultMeterSensorTitle = 2131886397;
        public static final int defaultMeterSwitchTitle = 2131886398;
        public static final int defaultPIRSensorTitle = 2131886399;
        public static final int defaultRemoteTitle = 2131886400;
        public static final int defaultSirenTitle = 2131886401;
        public static final int defaultSmokeSensorTitle = 2131886402;
        public static final int defaultSwitchTitle = 2131886403;
        public static final int defaultTemperatureSensorTitle = 2131886404;
        public static final int defaultThermostatTitle = 2131886405;
        public static final int default_tilt_sensor_title = 2131886412;
        public static final int default_aux_sensor_title = 2131886407;
        public static final int default_freeze_sensor_title = 2131886408;
        public static final int default_gas_sensor_title = 2131886409;
        public static final int default_heat_sensor_title = 2131886410;

        private string(){}
    }

    public static final class raw {

        public static final int notification_details = 2131820556;

        private raw(){}
    }

    private R(){}
}
