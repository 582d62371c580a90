package com.gallador.esmaulhusna.adapter;

/**
 * 1001 Esma Listesi Data Sınıfı: a row of dbesmalar.db, which holds id, arapca, turkce and mana of
 * an Esmalar row.
 */
public class BinbirEsmaListesi extends Esmalar {
}
