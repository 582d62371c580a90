/*
 * Holds one esma record as plain fields with matching getters and setters, filled through the
 * eleven-argument constructor or the setters. EsmalarAdapter reads id, arapca, turkce, mana and
 * adet from it to draw a row.
 */
package com.gallador.esmaulhusna.adapter;

/**
 * Esmalar Data Sınıfı
 */
public class Esmalar {
    /**
     * Package-private, so other classes in this package can read and write these fields directly
     * as well as through the accessors.
     */
    int id, adet;
    String arapca, turkce, turkce2, mana, uzunmana, fayda, ayet, gun, yildiz;

    /**
     * Leaves both ints at 0 and every String at null until the setters are called.
     */
    public Esmalar() {

    }
    /**
     * Arguments are positional and do not follow the field declaration order: adet comes ninth,
     * after ayet, with gun and yildiz after it, and swapping two String arguments still compiles.
     */
    public Esmalar(int id, String arapca, String turkce, String turkce2, String mana, String uzunmana, String fayda, String ayet, int adet, String gun, String yildiz) {
        this.id = id;
        this.arapca = arapca;
        this.turkce = turkce;
        this.turkce2 = turkce2;
        this.mana = mana;
        this.uzunmana = uzunmana;
        this.fayda = fayda;
        this.ayet = ayet;
        this.adet = adet;
        this.gun = gun;
        this.yildiz = yildiz;
    }
    /**
     * EsmalarAdapter appends this id to the gun_esma_ and gece_esma_ preference keys and passes it
     * to DbHelper.getLastLog.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    public String getArapca() { return arapca; }

    public void setArapca(String arapca) { this.arapca = arapca; }
    public String getTurkce() { return turkce; }

    public void setTurkce(String turkce) { this.turkce = turkce; }

    public String getTurkce2() { return turkce2; }

    public void setTurkce2(String turkce2) { this.turkce2 = turkce2; }
    public String getMana() { return mana; }

    public void setMana(String mana) { this.mana = mana; }
    public String getUzunmana() {
        return uzunmana;
    }

    public void setUzunmana(String uzunmana) {
        this.uzunmana = uzunmana;
    }
    public String getFayda() { return fayda; }

    public void setFayda(String fayda) { this.fayda = fayda; }
    public String getAyet() { return ayet; }

    public void setAyet(String ayet) { this.ayet = ayet; }
    public int getAdet() { return adet; }

    public void setAdet(int adet) { this.adet = adet; }
    public String getGun() { return gun; }

    public void setGun(String gun) { this.gun = gun; }
    public String getYildiz() {
        return yildiz;
    }

    public void setYildiz(String yildiz) {
        this.yildiz = yildiz;
    }
}
