/*
 * Data holder for one driver and vehicle pairing, read from and written to JSON whose keys are the
 * snake_case forms of the field names, such as license_plate_no for licensePlateNo.
 */
package com.drarenor.mobile.mobileuibot.proxy.zhilink;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ZTBDriverVehicle implements Serializable {
    private static final long serialVersionUID = 5662130310431274423L;

    private Integer vehicleInfoId;
    private Integer id;
    private String brandModelNo;
    private String vehicleType;
    private String licensePlateNo;
    private String driverName;
    private String driverMobile;
    private String vehicleLength;
    private String picFileId;
    private String transportNo;
    private String loadedItemCount;
    /**
     * Lombok gives this Boolean wrapper getIsDefault and setIsDefault, so the JSON key is
     * is_default; the field stays null when that key is absent.
     */
    private Boolean isDefault;
}
