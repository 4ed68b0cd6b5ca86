package app.proto7;

public interface IntEnumConstants {
     IntEnumB Ux = new IntEnumB(9814);
     IntEnumB Vx = new IntEnumB(18352);
     IntEnumB Wx = new IntEnumB(12217);
     IntEnumB Xx = new IntEnumB(12216);
     IntEnumB Yx = new IntEnumB(199540);
     IntEnumB Zx = new IntEnumB(9813);
     IntEnumB cy = new IntEnumB(33892);
     IntEnumB dy = new IntEnumB(9812);
     IntEnumB ey = new IntEnumB(35688);
     IntEnumB fy = new IntEnumB(39583);
    IntEnumB gy = new IntEnumB(167514);
    // The report-a-problem client (ReportProblemViewModel's report template); its number is not given by the tree: a fixed unused one.
    IntEnumB REPORT_A_PROBLEM = new IntEnumB(900001);
    // The navigation-incidents client (app.layer.NavigationReporter's report template); its number is not given by the tree: a fixed unused one.
    IntEnumB NAVIGATION_INCIDENTS = new IntEnumB(900002);
}
