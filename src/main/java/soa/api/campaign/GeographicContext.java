/*
 * Holds a geographic targeting rule as four string lists: included countries, included country
 * regions, and an exclusion list for each, where a region is keyed as the country code, a '#', and
 * the place name. The add methods create a list on first use and take the entry out of the
 * opposite list, and the remove methods drop entries. isValid answers whether a country and place
 * pass the rule, checking exclusions before inclusions.
 */
package soa.api.campaign;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.ArrayList;
import java.util.List;

import soa.api.common.services.ResourceId;

import unnamed.ErrorLogger;

/**
 * With NON_NULL, Jackson leaves out any list that is still null when writing JSON, so lists that
 * were never touched do not appear in the output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GeographicContext extends ResourceId {

	private List<String> countries = null;
	private List<String> countriesRegions = null;
	private List<String> countriesExlusions = null;
	private List<String> countriesRegionsExlusions = null;

	public GeographicContext() {
		super();
	}
	
	public GeographicContext(String geographicContextId) {
		super(geographicContextId);
	}

	public List<String> getCountries() {
		return countries;
	}

	public void setCountries(List<String> countries) {
		this.countries = countries;
	}

	public List<String> getCountriesRegions() {
		return countriesRegions;
	}

	public void setCountriesRegions(List<String> countriesRegions) {
		this.countriesRegions = countriesRegions;
	}

	public List<String> getCountriesExlusions() {
		return countriesExlusions;
	}

	public void setCountriesExlusions(List<String> countriesExlusions) {
		this.countriesExlusions = countriesExlusions;
	}

	public List<String> getCountriesRegionsExlusions() {
		return countriesRegionsExlusions;
	}

	public void setCountriesRegionsExlusions(List<String> countriesRegionsExlusions) {
		this.countriesRegionsExlusions = countriesRegionsExlusions;
	}

	/**
	 * A code already present is skipped, so this method adds no repeats; a newly added code is
	 * also taken out of the country exclusions.
	 */
	public GeographicContext addCountry(String countryCode) {
		if(countries == null){ countries = new ArrayList<String>(); }
		if(!isInList(countryCode, countries)){
			countries.add(countryCode);
            
            // isInList returns false for a null list, so remove is reached only when the exclusion
            // list exists.
            if(isInList(countryCode, countriesExlusions)){
                countriesExlusions.remove(countryCode);
            }
		}
		
		return this;
	}
	
	public GeographicContext addCountryExclusion(String countryCode) {
		if(countriesExlusions == null){ countriesExlusions = new ArrayList<String>(); }
		if(!isInList(countryCode, countriesExlusions)){
			countriesExlusions.add(countryCode);
            
            if(isInList(countryCode, countries)){
                countries.remove(countryCode);
            }
		}
		
		return this;
	}
	
	/**
	 * The region key joins both parts with '#', so ("CA", "Toronto") is stored as "CA#Toronto";
	 * isValid and the region removal methods build the same form.
	 */
	public GeographicContext addCountryRegion(String countryCode, String place) {
        String countryRegion = countryCode + "#" + place;
		if(countriesRegions == null){ countriesRegions = new ArrayList<String>(); }
		if(!isInList(countryRegion, countriesRegions)){
			countriesRegions.add(countryRegion);
            
            if(isInList(countryRegion, countriesRegionsExlusions)){
                countriesRegionsExlusions.remove(countryRegion);
            }
		}
		
		return this;
	}
	
	public GeographicContext addCountryRegionExclusion(String countryCode, String place) {
        String countryRegion = countryCode + "#" + place;
		if(countriesRegionsExlusions == null){ countriesRegionsExlusions = new ArrayList<String>(); }
		if(!isInList(countryRegion, countriesRegionsExlusions)){
			countriesRegionsExlusions.add(countryRegion);
            
            if(isInList(countryRegion, countriesRegions)){
                countriesRegions.remove(countryRegion);
            }
		}
		
		return this;
	}
	
    /**
     * Does nothing for a null list; List.remove drops only the first equal entry, which is enough
     * while the add methods keep entries unique.
     */
    private void removeFromList(String value, List<String> list){
        if(list != null){
            list.remove(value);
        }
    }
            
	public GeographicContext removeCountry(String countryCode) {
        removeFromList(countryCode, countries);
		return this;
	}
	
	/**
	 * Filters into a new list and swaps it in, because removing while iterating would throw
	 * ConcurrentModificationException; the '#' in the prefix stops "CA" from also matching a key
	 * such as "CAN#Ottawa".
	 */
	public GeographicContext removeCountryAndRegions(String countryCode) {
        removeFromList(countryCode, countries);
        
        if(countriesRegions != null){
            List<String> newList = new ArrayList<String>();
            for(String countryRegion : countriesRegions){
                if(!countryRegion.startsWith(countryCode + "#")){
                    newList.add(countryRegion);
                }
            }
            
            setCountriesRegions(newList);
        }
        
		return this;
	}
	
    public GeographicContext removeCountryExclusion(String countryCode) {
        removeFromList(countryCode, countriesExlusions);
        return this;
    }
    
    /**
     * Mirrors removeCountryAndRegions, but on the two exclusion lists.
     */
    public GeographicContext removeCountryAndRegionsExclusion(String countryCode) {
        removeFromList(countryCode, countriesExlusions);
        
        if(countriesRegionsExlusions != null){
            List<String> newList = new ArrayList<String>();
            for(String countryRegionExclusion : countriesRegionsExlusions){
                if(!countryRegionExclusion.startsWith(countryCode + "#")){
                    newList.add(countryRegionExclusion);
                }
            }
            
            setCountriesRegionsExlusions(newList);
        }
        
        return this;
    }
    
	/**
	 * Returns false when the country or its region key is excluded; otherwise true when both
	 * inclusion lists are null, when the country is listed, or when the exact region key is
	 * listed.
	 */
	public boolean isValid(String countryCode, String place) {
		boolean isValid = false;
		
		if(!isInList(countryCode, countriesExlusions) && !isInList(countryCode + "#" + place, countriesRegionsExlusions)){
            // Only null lists mean no restriction: an empty but non-null countries list with null
            // regions gives false here.
            if( (countries == null && countriesRegions == null)
                || (countries != null && isInList(countryCode, countries)) 
            ){
                isValid = true;
            }

            // A listed region passes even when its country is not in countries; e.g. countries
            // [ES] with regions [CA#Toronto] gives true for ("CA", "Toronto") but false for ("CA",
            // "Montreal").
            if( countriesRegions != null && isInList(countryCode + "#" + place, countriesRegions) ){
                isValid = true;
            }
        }else{
            isValid = false;
        }
		
		return isValid;
	}
	
	/**
	 * Treats a null list as containing nothing, so callers can pass lists that were never created.
	 */
	private boolean isInList(String countryCode, List<String> list){
		return list != null? list.contains(countryCode) : false;
	}
	
	/**
	 * Prints isValid results as the rule grows; any exception is passed to ErrorLogger.
	 */
	public static final void main(String[] args){
		try{
			GeographicContext s = new GeographicContext();
			s.addCountry("ES");
			System.out.println("FALSE: " + s.isValid("CA", "Montreal"));
			System.out.println("TRUE: " + s.isValid("ES", "Madrid"));
			s.addCountry("CA");
			System.out.println("TRUE: " + s.isValid("CA", "Montreal"));
			s.addCountryRegion("CA", "Toronto");
			System.out.println("FALSE: " + s.isValid("CA", "Montreal"));
			System.out.println("TRUE: " + s.isValid("CA", "Toronto"));
			System.out.println("FALSE: " + s.isValid("CA", "Montreal"));
			System.out.println("FALSE: " + s.isValid("CA", "Toronto"));
			s.addCountryRegionExclusion("CA", "Montreal");
			System.out.println("FALSE: " + s.isValid("CA", "Montreal"));
			System.out.println("TRUE: " + s.isValid("CA", "Toronto"));
		}catch(Exception e){
			ErrorLogger.log(e);
		}
	}
}
