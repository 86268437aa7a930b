package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.ui.champs.Champ;

/**
 *
 *  Store values 
 *
 * 
 */
public interface PersistenceStore
{

  /**
	 * Permet de charger la valeur depuis le store
	 * 
	 * @param champ
	 *            champ
	 * @return String valeur chargée (null si rien chargé)
	 */
	String loadValue(Champ champ);
	
	/**
	 * Permet de charger la valeur d'une clé de store
	 * 
	 * @param pNomChemin
	 *            chemin de la clé à charger
	 * @return String valeur chargée (null si rien chargé)
	 */
	String loadByKey(String pNomChemin);
	
	/**
	 * Permet de mettre à jour la valeur d'un champ dans le store
	 * 
	 * @param champ
	 *            champ ciblé à sauvegarder
	 * @param pValeur
	 *            valeur du champ
	 */
  void saveValue(Champ champ, String pValeur);
	
	/**
	 * Permet de mettre à jour la valeur d'un nom de clé dans le store.
	 * 
	 * @param pNomChemin
	 *            nom de la clé à sauvegarder
	 * @param pValeur
	 *            valeur associée à la clé
	 */
  void saveByKey(String pNomChemin, String pValeur);
	
	/**
	 * Supprime la clé de persistance.
	 * 
	 *
	 * @param pNomChemin
	 *            nom de la clé à supprimer
	 * @return true si supprimé false sinon.
	 */
  boolean remove(String pNomChemin);
	
}
