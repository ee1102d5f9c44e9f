package com.solvemex.oaodza.data.model;

import com.solvemex.oaodza.data.model.entity.ColorAndSizeEntity.SpecListEntity;
import java.util.List;

/**
 * One spec row of the cart dialog: the spec name and the values it offers.
 */
public class ColorAndSize {
    private String name;
    private List<SpecListEntity> specList;

    public ColorAndSize(String name, List<SpecListEntity> specList) {
        this.name = name;
        this.specList = specList;
    }

    public String getName() {
        return name;
    }

    public List<SpecListEntity> getSpecList() {
        return specList;
    }
}
