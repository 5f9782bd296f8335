/*
 * Declares access to smart devices, both as immediate lists and as Observable streams, with
 * class-filtered variants and separate streams for added and removed devices.
 */
package com.zenlavo.gateway.providers;

import com.zenlavo.gateway.model.device.SmartDevice;

import io.reactivex.Observable;

import java.util.List;

public interface DevicesProvider {
    Observable<List<SmartDevice>> observeDevices();
    List<SmartDevice> getDevices();
    <T extends SmartDevice> List<T> getDevices(Class<T> deviceClass);
    <T extends SmartDevice> Observable<List<T>> observeDevices(Class<T> deviceClass);
    SmartDevice getDeviceById(String id);

    Observable<List<SmartDevice>> observeForAddedDevices();
    Observable<List<SmartDevice>> observeForRemovedDevices();
}
