/*
 * Request naming one group by key and display name, on top of the shared ApiRequest fields, with
 * Lombok-generated accessors.
 */
package com.drarenor.mobile.mobileuibot.task.model;

import com.drarenor.mobile.mobileuibot.api.ApiRequest;
import lombok.Data;

import java.io.Serializable;

@Data
public class SaveGroupRecordRequest extends ApiRequest implements Serializable {

	private static final long serialVersionUID = -7599482828326686046L;

	private String groupKey;

	private String groupName;
	
}
