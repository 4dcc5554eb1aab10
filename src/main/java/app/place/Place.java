/*
 * Plain holder for a place's id, name, region, country and population, which only the
 * five-argument constructor assigns.
 */
package app.place;

public class Place {
    public String country;
    public String region;
    public String id;
    public String name;
    /**
     * Boxed, so an unknown population stays null instead of 0.
     */
    public Integer population;

    /**
     * Region, country and population are left null.
     */
    public Place(String id, String name) {
        this(id, name, null, null, null);
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPopulation() {
        return population;
    }

    public Place(String id, String name, String region, String country,Integer population) {
        this.id = id;
        this.name = name;
        this.region = region;
        this.country = country;
        this.population = population;
    }

}
