package com.solvemex.oaodza.data.event;

import com.solvemex.oaodza.data.model.entity.MemberEntity;
import java.util.List;

/**
 * Posted when members are frozen (frozen true) or unfrozen.
 */
public class EventMemberFrozen {
    private boolean frozen;
    private List<MemberEntity> memberList;

    public EventMemberFrozen(boolean frozen, List<MemberEntity> memberList) {
        this.frozen = frozen;
        this.memberList = memberList;
    }
}
