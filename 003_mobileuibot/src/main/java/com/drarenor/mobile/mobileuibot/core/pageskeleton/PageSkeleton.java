/*
 * Maps one document of the pageSkeletonConfig MongoDB collection to a page id and its list of
 * skeletons, with Lombok-generated accessors and constructors.
 */
package com.drarenor.mobile.mobileuibot.core.pageskeleton;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Data
@Document(collection = "pageSkeletonConfig")
@AllArgsConstructor
@NoArgsConstructor
public class PageSkeleton implements Serializable {
    private static final long serialVersionUID = 7655378006003302112L;
    /**
     * Bound to the Mongo _id key, so it holds the document's primary key.
     */
    @Field(value = "_id")
    private String id;

    private String pageId;

    private List<MobileSkeleton> skeletons;

}
