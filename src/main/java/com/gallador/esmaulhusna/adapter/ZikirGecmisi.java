/*
 * Holds one history record that pairs a log entry with its esma: the two ids, the esma's arapca,
 * turkce and mana, the strings tarih, gun, yildiz and saat, and the counts adet, cekilen and
 * toplam. It is a plain holder filled by the twelve-argument constructor or the setters, with no
 * checks on any value.
 */
package com.gallador.esmaulhusna.adapter;

/**
 * Zikir Geçmişi Sınıfı
 */
public class ZikirGecmisi {
    /**
     * Package-private, so code in this package can use them without the accessors.
     */
    int logid, esmaid, adet, cekilen, toplam;
    String arapca, turkce, mana, tarih, gun, yildiz, saat;

    /**
     * Leaves every int at 0 and every String at null.
     */
    public ZikirGecmisi() {

    }
    /**
     * Arguments are positional: the two ids first, then seven Strings from arapca to saat, then
     * adet, cekilen and toplam; swapping two of the same type compiles silently, so the order must
     * match.
     */
    public ZikirGecmisi(int logid, int esmaid, String arapca, String turkce, String mana, String tarih, String gun, String yildiz, String saat, int adet, int cekilen, int toplam) {
        this.logid = logid;
        this.esmaid = esmaid;
        this.arapca = arapca;
        this.turkce = turkce;
        this.mana = mana;
        this.tarih = tarih;
        this.gun = gun;
        this.yildiz = yildiz;
        this.saat = saat;
        this.adet = adet;
        this.cekilen = cekilen;
        this.toplam = toplam;
    }

    /**
     * Accessor names capitalise ID while the fields are lower-case: getLogID reads logid and
     * getEsmaID reads esmaid.
     */
    public int getLogID() {
        return logid;
    }
    public void setLogID(int logid) { this.logid = logid; }

    public int getEsmaID() {
        return esmaid;
    }
    public void setEsmaID(int esmaid) { this.esmaid = esmaid; }

    public String getArapca() {
        return arapca;
    }
    public void setArapca(String arapca) { this.arapca = arapca; }


    public String getTurkce() { return turkce; }
    public void setTurkce(String turkce) { this.turkce = turkce; }

    public String getMana() { return mana; }
    public void setMana(String mana) { this.mana = mana; }

    public String getTarih() {
        return tarih;
    }
    public void setTarih(String tarih) {
        this.tarih = tarih;
    }


    public String getGun() { return gun; }
    public void setGun(String gun) { this.gun = gun; }

    public String getYildiz() {
        return yildiz;
    }
    public void setYildiz(String yildiz) { this.yildiz = yildiz; }

    /**
     * saat is a String like the other text fields, not a parsed time.
     */
    public String getSaat() { return saat; }
    public void setSaat(String saat) { this.saat = saat; }

    public int getAdet() {
        return adet;
    }
    public void setAdet(int adet) {
        this.adet = adet;
    }

    public int getCekilen() {
        return cekilen;
    }
    public void setCekilen(int cekilen) {
        this.cekilen = cekilen;
    }

    public int getToplam() {
        return toplam;
    }
    public void setToplam(int toplam) {this.toplam = toplam;}
}
