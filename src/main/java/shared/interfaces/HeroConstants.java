/*
 * Holds the hero roster as a single comma-separated string of names, alongside a HERO_AMOUNT
 * count.
 */
package shared.interfaces;

public interface HeroConstants {
    public static final int HERO_AMOUNT = 202;
    /**
     * Some names contain spaces, as in Admiral Claw and King Harz, so a caller must split on
     * commas alone. No space follows any comma, so the split entries need no trimming.
     */
    public static final String HERO_NAMES = "Abomination,Abyzou,Admiral Claw,Aeon,Aeris,Ai,Ain,Ajax,Alaura,Allistair,Anai,Anora,Apsan,Aracha,Ardea,Ardeth,Ares,Arrogance,Artemis,Aryn,Atrox,Aveline,Aylin,Azhor,Azzoth,Baron,Boreas,Brienne,Brokkir,Brunor,Calypso,Captain Reve,Carnelian,Carosa,Cerberus,Constance,Crach,Cyclone,Cyrene,Cyrus,Daemon,Dalyn,Dassomi,Deimos,Demi,Dolores,Drayga,Durza,Edith,Elddr,Elowyn,Eona,Esme,Estrid,Eunomia,Ezryn,Falcia,Ferssi,Filippa,Ghan,Gisele,Gluttony,Greed,Gwendolyn,Harpun,Hatssut,Helga,Hex,Hollow,Idril,Imani,Iovar,Isolde,Janghar,Jorge,Kaede,Kai,Kalina,Khamet,Kineza,King Harz,Komodo,Kria,Krodor,Laseer,Laurel,Laya,Lightlocke,Lili,Livian,Lugaru,Luneria,Lust,Magda,Magmus,Marri,Maul,Maw,Meriel,Midan,Morrigan,Nauvras,Nazeem,Nisalt,Nissandei,Nocturne,Nyx,Olague,Orim,Osiren,Pelagios,Praetus,Pyros,Raiden,Razaak,Regulus,Sadie,Salazar,Sargak,Scorch,Selene,Selkath,Setram,Shamir,Silas,Solcadens,Soleil,Tazira,Thallen,Theowin,Titus,Torodor,Trusk,Twinfiend,Uredin,Valderon,Valeriya,Valkyra,Vargus,Venoma,Vierna,Vladov,Volka,Voroth,Vortex,Wrath,Zelus,Zilitu";
}
