/*
 * Holds one wheel's reading as mutable fields. Pressure and temperature are kept as display text
 * and the status codes as ints. The ten-argument constructor leaves pakMsg null and soundIndex 0,
 * so those two are filled only through their setters. The no-argument constructor leaves every
 * field at its default.
 */
package com.example.tirepressurecar;

/**
 * One wheel's reading. Kotlin code uses both the getters and their property forms, so this stays
 * Java. isKpa: 0 normal, 1 low, 2 high; VBAT 1 means a low sensor battery.
 */
public class TPMS {
    private int ID;
    /**
     * Display text with the unit after a newline, such as "2.4\nbar". The floating window strips
     * that suffix.
     */
    private String mKPA;
    private String mTemp;
    private int isKpa;
    /**
     * Wheel position. The motorcycle screen treats 0 as front and any other value as rear.
     */
    private int POS;
    private double voltage;
    private int VBAT;
    private String address;
    private int RSSI;
    private boolean isTem;
    private String pakMsg;
    private int soundIndex;

    public TPMS() {
    }

    public TPMS(int ID, String mKPA, String mTemp, int isKpa, int POS, double voltage, int VBAT,
                String address, int RSSI, boolean isTem) {
        this.ID = ID;
        this.mKPA = mKPA;
        this.mTemp = mTemp;
        this.isKpa = isKpa;
        this.POS = POS;
        this.voltage = voltage;
        this.VBAT = VBAT;
        this.address = address;
        this.RSSI = RSSI;
        this.isTem = isTem;
    }

    public int getID() { return ID; }
    public void setID(int ID) { this.ID = ID; }
    public String getmKPA() { return mKPA; }
    public void setmKPA(String mKPA) { this.mKPA = mKPA; }
    public String getmTemp() { return mTemp; }
    public void setmTemp(String mTemp) { this.mTemp = mTemp; }
    public int getIsKpa() { return isKpa; }
    public void setIsKpa(int isKpa) { this.isKpa = isKpa; }
    public int getPOS() { return POS; }
    public void setPOS(int POS) { this.POS = POS; }
    public double getVoltage() { return voltage; }
    public void setVoltage(double voltage) { this.voltage = voltage; }
    public int getVBAT() { return VBAT; }
    public void setVBAT(int VBAT) { this.VBAT = VBAT; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public int getRSSI() { return RSSI; }
    public void setRSSI(int RSSI) { this.RSSI = RSSI; }
    public boolean isTem() { return isTem; }
    public void setTem(boolean tem) { isTem = tem; }
    public String getPakMsg() { return pakMsg; }
    public void setPakMsg(String pakMsg) { this.pakMsg = pakMsg; }
    public int getSoundIndex() { return soundIndex; }
    public void setSoundIndex(int soundIndex) { this.soundIndex = soundIndex; }
}
