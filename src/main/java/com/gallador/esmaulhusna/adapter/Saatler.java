/*
 * Carries one row for SaatlerAdapter: a name and description to show, the weekday name and day
 * flag that decide which time span the row is computed from, and a drawable resource id for its
 * image.
 */
package com.gallador.esmaulhusna.adapter;

/**
 * Saatler Data Sınıfı
 */
public class Saatler {
    /**
     * dayname must be non-null and should be one of the weekday names matched in SaatlerAdapter,
     * where any other value counts as Pazar.
     */
    String name, desc, dayname;

    int imgPlanet;

    /**
     * true selects the day-span branch in SaatlerAdapter.getView, false the night-span branch.
     */
    boolean isday;


    public Saatler() {

    }
    public Saatler(String name, String desc, String dayname, boolean isday, int imgPlanet) {
        this.name = name;
        this.desc = desc;
        this.dayname = dayname;
        this.isday = isday;
        this.imgPlanet = imgPlanet;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getDayName() {
        return dayname;
    }

    public void setDayName(String dayname) {
        this.dayname = dayname;
    }
    public boolean getIsday() {
        return isday;
    }

    public void setIsday(boolean isday) {
        this.isday = isday;
    }
    public int getImgPlanet(){return imgPlanet;}

    public void setImgPlanet(int imgPlanet) {
        this.imgPlanet = imgPlanet;
    }
}
