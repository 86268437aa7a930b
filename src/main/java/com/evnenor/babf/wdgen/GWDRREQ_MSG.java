/*
 * Describes the REQ_MSG query over the single file _Message in two forms: as SQL text, and as a
 * tree of clauses built by initArbre. Both forms select the same six columns, each under an alias
 * equal to its name, and sort by _DateS and then _HeureS. The file-name getters report _Message as
 * the only file, at index 0. Both forms are written out as literals and neither is derived from
 * the other, so any change to the columns or the sort must be made in getCodeSQL and initArbre
 * alike.
 */
package com.evnenor.babf.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$Fichier;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$From;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$Limit;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$OrderBy;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$Requete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$Rubrique;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR$Select;

public class GWDRREQ_MSG extends WDDescRequeteWDR
{

	@Override
	public final String getCodeSQL()
	{
		// Rows come back with the newest date first, and within one date the newest time first.
		// Each select line ends with a tab before CRLF, which SQL treats as whitespace.
		return "SELECT \r\n"+
				"_Message._i AS _i,\t\r\n"+
				"_Message._DateS AS _DateS,\t\r\n"+
				"_Message._HeureS AS _HeureS,\t\r\n"+
				"_Message._Contenu AS _Contenu,\t\r\n"+
				"_Message._titre AS _titre,\t\r\n"+
				"_Message._reference AS _reference\r\n"+
				"FROM \r\n"+
				"_Message\r\n"+
				"ORDER BY \r\n"+
				"_DateS DESC,\t\r\n"+
				"_HeureS DESC";
	}

	@Override
	public final String getNomFichier(int p_index)
	{
		// Only index 0 is known. Any other index leaves r null, and null is returned.
		String r = null;
		switch(p_index)
		{
			case 0:
				r = "_Message";
				break;
		}
		return r;
	}

	@Override
	public final String getNomLogiqueFichier(int p_index)
	{
		// The logical name is the same as the physical one, so both getters give the same answer
		// for every index.
		String r = null;
		switch(p_index)
		{
			case 0:
				r = "_Message";
				break;
		}
		return r;
	}

	@Override
	public String getNomLogique()
	{
		return "REQ_MSG";
	}

	@Override
	public WDDescRequeteWDR$Requete initArbre()
	{
		// The select clause gets one Rubrique per column, in the same order as the SQL text. Each
		// one names _Message as both its file and its file alias.
		WDDescRequeteWDR$Select select0 = new WDDescRequeteWDR$Select();
		select0.setType(1);

		WDDescRequeteWDR$Rubrique _Message_i$inst1 = new WDDescRequeteWDR$Rubrique();
		_Message_i$inst1.setNom("_i");
		_Message_i$inst1.setAlias("_i");
		_Message_i$inst1.setNomFichier("_Message");
		_Message_i$inst1.setAliasFichier("_Message");
		select0.ajouterElement(_Message_i$inst1);
		WDDescRequeteWDR$Rubrique _Message_DateS$inst2 = new WDDescRequeteWDR$Rubrique();
		_Message_DateS$inst2.setNom("_DateS");
		_Message_DateS$inst2.setAlias("_DateS");
		_Message_DateS$inst2.setNomFichier("_Message");
		_Message_DateS$inst2.setAliasFichier("_Message");
		select0.ajouterElement(_Message_DateS$inst2);
		WDDescRequeteWDR$Rubrique _Message_HeureS$inst3 = new WDDescRequeteWDR$Rubrique();
		_Message_HeureS$inst3.setNom("_HeureS");
		_Message_HeureS$inst3.setAlias("_HeureS");
		_Message_HeureS$inst3.setNomFichier("_Message");
		_Message_HeureS$inst3.setAliasFichier("_Message");
		select0.ajouterElement(_Message_HeureS$inst3);
		WDDescRequeteWDR$Rubrique _Message_Contenu$inst4 = new WDDescRequeteWDR$Rubrique();
		_Message_Contenu$inst4.setNom("_Contenu");
		_Message_Contenu$inst4.setAlias("_Contenu");
		_Message_Contenu$inst4.setNomFichier("_Message");
		_Message_Contenu$inst4.setAliasFichier("_Message");
		select0.ajouterElement(_Message_Contenu$inst4);
		WDDescRequeteWDR$Rubrique _Message_titre$inst5 = new WDDescRequeteWDR$Rubrique();
		_Message_titre$inst5.setNom("_titre");
		_Message_titre$inst5.setAlias("_titre");
		_Message_titre$inst5.setNomFichier("_Message");
		_Message_titre$inst5.setAliasFichier("_Message");
		select0.ajouterElement(_Message_titre$inst5);
		WDDescRequeteWDR$Rubrique _Message_reference$inst6 = new WDDescRequeteWDR$Rubrique();
		_Message_reference$inst6.setNom("_reference");
		_Message_reference$inst6.setAlias("_reference");
		_Message_reference$inst6.setNomFichier("_Message");
		_Message_reference$inst6.setAliasFichier("_Message");
		select0.ajouterElement(_Message_reference$inst6);
		// The from clause lists _Message once, with no join.
		WDDescRequeteWDR$From from7 = new WDDescRequeteWDR$From();


		WDDescRequeteWDR$Fichier _Message$fich8 = new WDDescRequeteWDR$Fichier();
		_Message$fich8.setNom("_Message");
		_Message$fich8.setAlias("_Message");
		from7.ajouterElement(_Message$fich8);
		// Clauses are added in the order select, from, order by, limit, which is the same order as
		// in the SQL text.
		WDDescRequeteWDR$Requete requete9 = new WDDescRequeteWDR$Requete(1);
		requete9.ajouterClause(select0);
		requete9.ajouterClause(from7);

		WDDescRequeteWDR$OrderBy ob10 = new WDDescRequeteWDR$OrderBy();
		// The sort keys use new Rubrique objects rather than reusing the ones in the select list,
		// so the sort options added below stay on the ORDER BY entries only.
		WDDescRequeteWDR$Rubrique _Message_DateS$inst11 = new WDDescRequeteWDR$Rubrique();
		_Message_DateS$inst11.setNom("_DateS");
		_Message_DateS$inst11.setAlias("_DateS");
		_Message_DateS$inst11.setNomFichier("_Message");
		_Message_DateS$inst11.setAliasFichier("_Message");

		_Message_DateS$inst11.ajouterOption(EWDOptionRequete.TRI, "1");
		// INDEX_RUB numbers the sort keys in sequence: 1 for _DateS here and 2 for _HeureS below,
		// matching their order in the ORDER BY text.
		_Message_DateS$inst11.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		ob10.ajouterElement(_Message_DateS$inst11);
		WDDescRequeteWDR$Rubrique _Message_HeureS$inst12 = new WDDescRequeteWDR$Rubrique();
		_Message_HeureS$inst12.setNom("_HeureS");
		_Message_HeureS$inst12.setAlias("_HeureS");
		_Message_HeureS$inst12.setNomFichier("_Message");
		_Message_HeureS$inst12.setAliasFichier("_Message");

		_Message_HeureS$inst12.ajouterOption(EWDOptionRequete.TRI, "1");
		_Message_HeureS$inst12.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		ob10.ajouterElement(_Message_HeureS$inst12);
		requete9.ajouterClause(ob10);
		// A limit clause is attached to the tree with its type, record count and offset all set to
		// 0, although the SQL text has no LIMIT.
		WDDescRequeteWDR$Limit limit13 = new WDDescRequeteWDR$Limit();
		limit13.setType(0);
		limit13.setNbEnregs(0);
		limit13.setOffset(0);
		requete9.ajouterClause(limit13);
		return requete9;
	}

}
