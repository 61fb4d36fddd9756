/*
 * Collects segment fields through chained setters and add methods, then copies them onto a new
 * Segment in build. List fields are created on the first add call and otherwise stay null.
 */
package soa.api.profiler;

import java.util.ArrayList;
import java.util.List;

public class SegmentBuilder {
	
	private String type = null;
	private String id = null;
	private String name = null;
	private String description = null;
	private List<String> sectors = null;
	private List<AndGroup> andGroups = null;
	private List<OrGroup> orGroups = null;
	private List<String> categories = null;
	private String tagName = null;
	
	
	public SegmentBuilder setType(String type) {
		this.type = type;
		return this;
	}

	public SegmentBuilder setName(String name) {
		this.name = name;
		return this;
	}
	
	public SegmentBuilder setTagName(String tagName) {
		this.tagName = tagName;
		return this;
	}

	public SegmentBuilder setId(String id) {
		this.id = id;
		return this;
	}
	
	public SegmentBuilder setDescription(String description) {
		this.description = description;
		return this;
	}
	
	public Segment build() {
		// The builder's lists are handed to the segment by reference. Adds made after build
		// therefore change that segment's lists too, and a second build shares the same lists.
		Segment segment = new Segment();		
		segment.setResourceId(this.id);		
		segment.setName(this.name);
		segment.setDescription(this.description);
		// This replaces Segment's OR default with the builder's type, so a builder whose type was
		// never set yields a segment with a null type.
		segment.setType(this.type);
		segment.setSectors(this.sectors);
		segment.setCategories(this.categories);
		segment.setTagName(tagName);
		segment.setAndGroups(this.andGroups);
		segment.setOrGroups(this.orGroups);
		return segment;
	}	
	
	public SegmentBuilder addSector(String sector) {
		if (sectors == null) {
			sectors = new ArrayList<String>();
		}
		sectors.add(sector);
		return this;
	}
	
	public SegmentBuilder addCategory(String category) {
		if (categories == null) {
			categories = new ArrayList<String>();
		}
		categories.add(category);
		return this;
	}
	
	public SegmentBuilder addAndGroup(AndGroup andGroup) {
		if (andGroups == null) {
			andGroups = new ArrayList<AndGroup>();
		}
		andGroups.add(andGroup);
		return this;
	}
	
	public SegmentBuilder addOrGroup(OrGroup orGroup) {
		if (orGroups == null) {
			orGroups = new ArrayList<OrGroup>();
		}
		orGroups.add(orGroup);
		return this;
	}
}
