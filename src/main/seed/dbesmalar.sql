-- dbesmalar.db, read by the 1001 Esma list: id, arapca, turkce and mana of the 99 names, taken from
-- db01.db when the build runs (scripts/android-build.sh), so the rows stand in db01.sql alone.
ATTACH DATABASE 'db01.db' AS seed;
CREATE TABLE esmaulhusna (id INTEGER PRIMARY KEY, arapca TEXT, turkce TEXT, mana TEXT);
INSERT INTO esmaulhusna SELECT id, arapca, turkce, mana FROM seed.esmaulhusna ORDER BY id;
DETACH DATABASE seed;
