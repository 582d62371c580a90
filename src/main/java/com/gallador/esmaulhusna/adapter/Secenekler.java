/*
 * A plain holder for one option's name, description and image resource id, set once in the
 * constructor and only read afterwards.
 */
package com.gallador.esmaulhusna.adapter;

/**
 * Seçenekler Data Sınıfı
 */
public class Secenekler {
    String name, desc;

    int imgPlanet;

    public Secenekler(String name, String desc, int imgPlanet) {
        this.name = name;
        this.desc = desc;
        this.imgPlanet = imgPlanet;
    }
    public String getName() {
        return name;
    }
    public String getDesc() {
        return desc;
    }
    public int getImgPlanet(){return imgPlanet;}
}
