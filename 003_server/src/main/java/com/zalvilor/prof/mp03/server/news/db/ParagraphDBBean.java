/*
 * JPA entity for one paragraph of news text in MP03_NEWS_PARAGRAPH, holding the text and its
 * position. NewsDBBean links paragraphs to their news item through MP03_NEWS_PARAGRAPH_JOIN.
 */
package com.zalvilor.prof.mp03.server.news.db;

import com.zalvilor.prof.mp03.server.common.db.CommonDbBean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;

@Entity
@Table(name = "MP03_NEWS_PARAGRAPH")
public class ParagraphDBBean extends CommonDbBean implements Serializable {
    private static final long serialVersionUID = 1501L;

    /**
     * The database identity column assigns the id, so it is null until the first persist.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "MP03_NEWS_PARAGRAPH_ID")
    private Long id;

    /**
     * This is a primitive int that defaults to 0 when never set, so paragraphs saved without a
     * position all share 0. The owning Set supplies no order of its own.
     */
    private int orderNumber;

    private String paragraph;

    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public Long getId() {
        return id;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getParagraph() {
        return paragraph;
    }

    /**
     * Reads the uniqueId field inherited from CommonDbBean.
     */
    @Override
    public String getUniqueId() {
        return uniqueId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setOrderNumber(final int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setParagraph(final String paragraph) {
        this.paragraph = paragraph;
    }

    @Override
    public void setUniqueId(final String uniqueId) {
        this.uniqueId = uniqueId;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
