/*
 * Declares how callers read device states through RxJava types: continuous streams of state lists,
 * one-shot lists over a date range, blocking monthly energy readings, and an optional latest
 * value.
 */
package com.zenlavo.gateway.providers;

import com.zenlavo.gateway.model.device.SensorUnit;
import com.zenlavo.gateway.model.device.SmartDevice;
import com.zenlavo.gateway.model.devicestate.SmartDeviceLastValue;
import com.zenlavo.gateway.model.devicestate.SmartDeviceState;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

public interface DeviceStatesProvider {

    Flowable<List<SmartDeviceState>> observeStates(List<SmartDevice> devices);

    /**
     * The interval pairs one parent device with a single sensor unit, unlike the list-based
     * overload above.
     */
    Flowable<List<SmartDeviceState>> observeStates(long interval, SmartDevice parentDevice, SensorUnit state);

    /**
     * Returns a Single, so the result arrives as one list rather than as repeated emissions.
     */
    Single<List<SmartDeviceState>> observeStates(SmartDevice parentDevice, Date startDate, Date endDate);

    Single<List<SmartDeviceState>> getEnergyReadingBetweenDate(SmartDevice parentDevice, Date startDate, Date endDate);

    /**
     * Gets the first energy reading of the current month.
     */
    SmartDeviceState getFirstEnergyReadingInCurrentMonth(SmartDevice parentDevice);

    /**
     * Gets the last energy reading of the current month.
     */
    SmartDeviceState getLastEnergyReadingInCurrentMonth(SmartDevice parentDevice);

    /**
     * A Maybe may complete without a value, so callers must handle the empty case.
     */
    Maybe<SmartDeviceLastValue> getLastValue(SmartDevice device);
}
