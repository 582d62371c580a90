package com.gallador.esmaulhusna.adapter;

/**
 * 1001 Esma Listesi Data Sınıfı
 */
public class BinbirEsmaListesi {
    int id;
    String arapca, turkce, mana;

    public BinbirEsmaListesi() {

    }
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
    public String getMana() { return mana; }

    public void setMana(String mana) { this.mana = mana; }
}
