package com.example.tirepressurecar;

/**
 * EventBus request from a settings screen to the running monitor screen; state selects the
 * action, the other fields are its arguments.
 */
public class BleDeviceStateBean {
    public String key;
    public String name;
    public String mac;
    public int state;
    public int isConnect;

    public BleDeviceStateBean(String key, String name, String mac, int state, int isConnect) {
        this.key = key;
        this.name = name;
        this.mac = mac;
        this.state = state;
        this.isConnect = isConnect;
    }

    public BleDeviceStateBean(String name, String mac, int state) {
        this("", name, mac, state, 0);
    }
}
